// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the cache mode the app sets.
// Nothing is cached; DEFAULT simply means "ask the network".
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT
}
