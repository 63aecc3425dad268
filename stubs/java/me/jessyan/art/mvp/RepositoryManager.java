/*
 * Stand-in for MVPArt's RepositoryManager (me.jessyan.art, not served by any registry):
 * Retrofit services from one Retrofit, repositories built by their (IRepositoryManager)
 * constructor; both are made once and kept.
 */
package me.jessyan.art.mvp;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<Class<?>, Object> repositories = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public synchronized <T> T createRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }

    @Override
    public synchronized <T extends IModel> T createRepository(Class<T> repository) {
        Object instance = repositories.get(repository);
        if (instance == null) {
            try {
                instance = repository.getConstructor(IRepositoryManager.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + repository.getName(), e);
            }
            repositories.put(repository, instance);
        }
        return repository.cast(instance);
    }
}
