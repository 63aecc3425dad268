package com.welrania.qt.mvp.model.api.cache;

import com.welrania.qt.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each method takes the source Observable plus a key and an evict flag. The provider returns the
 * cached data wrapped in Reply instead of the raw list.
 */
public interface CommonCache {

    /**
     * The {@link LifeCache} annotation configures the cache lifetime (here 2 minutes).
     *
     * @param users           the source observable that sends the desired data
     * @param dynamicCache    使用动态 key 作为缓存的 key. 切换 page 页时只需要更改 page 的值即可, 每一页数据都会作为缓存保留到 disk 缓存中
     * @param evictDynamicKey 用来清除缓存(默认为 false), 当为 true 时, 会将缓存从 disk 中清除
     * @return the cached Observable
     */
    @LifeCache(duration = 2L, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey dynamicCache, EvictProvider evictDynamicKey);

}
