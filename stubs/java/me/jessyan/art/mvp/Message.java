/*
 * Stand-in for MVPArt's Message (me.jessyan.art, not served by any registry): what a
 * presenter hands back to its view, with the presenter class it comes from.
 */
package me.jessyan.art.mvp;

public final class Message {
    public int what;
    public Object obj;
    public Object[] objs;
    private IView target;
    private Class<?> presenter;

    private Message() {
    }

    /**
     * obtain always makes a new Message, and recycle only clears its fields. MVPArt's Message
     * keeps a pool of cleared messages that obtain reuses.
     */
    public static Message obtain(IView target) {
        Message message = new Message();
        message.target = target;
        return message;
    }

    public static Message obtain(IView target, Class<?> presenter) {
        Message message = obtain(target);
        message.presenter = presenter;
        return message;
    }

    public static Message obtain(IView target, Object[] objs) {
        Message message = obtain(target);
        message.objs = objs;
        return message;
    }

    public IView getTarget() {
        return target;
    }

    public boolean isFromThisPresenter(Class<?> presenter) {
        return this.presenter != null && this.presenter == presenter;
    }

    /** Hands this message to its view and keeps it for further use. */
    public void handleMessageToTargetUnrecycle() {
        if (target == null) {
            throw new IllegalStateException("No target to handle this message");
        }
        target.handleMessage(this);
    }

    /** Hands this message to its view, then clears it. */
    public void handleMessageToTarget() {
        handleMessageToTargetUnrecycle();
        recycle();
    }

    public void recycle() {
        what = 0;
        obj = null;
        objs = null;
        target = null;
        presenter = null;
    }
}
