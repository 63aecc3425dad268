/* Stand-in for MVPArt's IRepositoryManager (me.jessyan.art, not served by any registry). */
package me.jessyan.art.mvp;

public interface IRepositoryManager {
    <T> T createRetrofitService(Class<T> service);

    <T extends IModel> T createRepository(Class<T> repository);
}
