/* Stand-in for Umeng push's UMessage (see PushAgent): the fields the app reads. */
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String custom;
    public int builder_id;
    public Map<String, String> extra;
}
