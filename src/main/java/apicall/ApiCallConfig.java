/*
 * Holds the per-API call settings: module and API names, strategy names, default value, storage
 * type, event name and description, cache flags, lock and wait time, required permissions and a
 * forced strategy. The nested Builder gathers these, and build() copies them into a fresh config.
 * The static factories chain, each adding strategy names on top of the previous one. The
 * buildAndExecute overloads build a config and hand it, with the same call, to
 * ApiCacheManager.executeCall, passing an optional extra map and call arguments.
 */
package apicall;

import com.tencent.qmethod.pandoraex.core.ApiCacheManager;
import com.tencent.qmethod.pandoraex.core.ApiCall;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * 接口调用参数的配置类
 */
public class ApiCallConfig<T> {

  public String moduleName;
  public String apiName;
  /*支持的策略集合*/
  public final Set<String> supportedStrategies =  new HashSet<>();
  /*默认值*/
  public T defVal;

  /**
   * Set only by Builder.build; when it is null, both convert methods return the value unchanged.
   */
  private ApiCall<T> call;

  public Class storageType;

  /**
   * Set together with pandoraEventDesc by Builder.setPandoraEvent.
   */
  public String pandoraEvent;

  public String pandoraEventDesc;

  /*是否使用模块级内存缓存*/
  public boolean isUseModuleCache;
  /*是否使用存储缓存*/
  public boolean isUseStorageCache;
  /*接口调用的同步锁*/
  public Lock apiSyncLock;
  /*等待锁的时间（毫秒）*/
  public long apiLockWaitTimeMills = 100L;

  /*方法需要的权限*/
  public final Set<String> needPermissions = new HashSet<>();

  /*强制使用的策略*/
  public String forceStrategy;

  /**
   * Reaches the call only when both the call and the value are non-null, so a null value comes
   * back as null without being converted.
   */
  public Object convertFromStorageData(Object value) {
    if (call != null && value != null) {
      return call.convertFromStorageData(value);
    } else {
      return value;
    }
  }

  /**
   * Unlike convertFromStorageData, a null value still reaches the call when one is set. The cast
   * to T is unchecked and erased at runtime, so a value of the wrong type is not rejected here.
   */
  public Object convertToStorageData(Object value) {
    if (call == null) {
      return value;
    }

    return call.convertToStorageData((T) value);
  }

  /**
   * 该api是否配置了内存缓存
   */
  public boolean isSupportMemCache() {
    // Reads the strategy set, not isUseModuleCache. The two agree after useModuleMemCache, but can
    // differ when the builder is filled by hand; for example, useNoCache yields {"ban"} and so
    // false.
    return supportedStrategies.contains("memory");
  }

  /**
   * Mutable and not synchronized. Each build() copies its state into a new config, so later setter
   * calls do not change configs that were already built.
   */
  public static class Builder<T> {

    /**
     * Separate from the config's sets: build() copies their contents with addAll, so adding to the
     * builder afterwards leaves built configs unchanged.
     */
    private final Set<String> supportedStrategies = new HashSet<>();
    private final Set<String> needPermissions = new HashSet<>();
    private String moduleName;
    private String apiName;
    private Class<T> storageType;
    private T defVal;
    private ApiCall<T> call;
    private String pandoraEvent;
    private String pandoraEventDesc;
    private boolean isUseModuleCache;
    private boolean isUseStorageCache;
    private Lock apiSyncLock;
    private long apiLockWaitTimeMills = 100L;
    private String forceStrategy = null;

    /**
     * Builds on useNoCache, giving strategies {"ban", "cache_only", "memory"} and isUseModuleCache
     * true.
     */
    public static <T> Builder<T> useModuleMemCache(ApiCall<T> originCall) {
      return useNoCache(originCall)
          .setIsUseModuleCache(true)
          .addSupportedStrategy("cache_only")
          .addSupportedStrategy("memory");
    }

    /**
     * Base factory that every other factory starts from: it adds only the "ban" strategy and the
     * call, and leaves both cache flags false.
     */
    public static <T> Builder<T> useNoCache(ApiCall<T> originCall) {
      return new Builder<T>()
          .addSupportedStrategy("ban")
          .setCall(originCall);
    }

    /**
     * Adds "storage" to the three names from useModuleMemCache, giving four strategies; the cache
     * flags stay as useModuleMemCache left them.
     */
    public static <T> Builder<T> useStorageAndModuleMemCache(ApiCall<T> originCall) {
      return useModuleMemCache(originCall)
          .addSupportedStrategy("storage");
    }

    public Builder<T> addNeedPermission(String steadyPermission) {
      this.needPermissions.add(steadyPermission);
      return this;
    }

    /**
     * Backed by a set, so adding the same name twice keeps one entry.
     */
    public Builder<T> addSupportedStrategy(String strategy) {
      this.supportedStrategies.add(strategy);
      return this;
    }

    public Builder<T> apiName(String apiName) {
      this.apiName = apiName;
      return this;
    }

    /**
     * Reference fields such as the lock, the call and the default value are shared with the
     * builder rather than copied.
     */
    public ApiCallConfig<T> build() {
      ApiCallConfig<T> config = new ApiCallConfig<>();
      config.moduleName = moduleName;
      config.apiName = apiName;
      config.supportedStrategies.addAll(supportedStrategies);
      config.needPermissions.addAll(needPermissions);
      config.defVal = defVal;
      config.storageType = storageType;
      config.pandoraEvent = pandoraEvent;
      config.pandoraEventDesc = pandoraEventDesc;
      config.isUseModuleCache = isUseModuleCache;
      config.isUseStorageCache = isUseStorageCache;
      config.apiSyncLock = apiSyncLock;
      config.apiLockWaitTimeMills = apiLockWaitTimeMills;
      config.call = call;
      config.forceStrategy = forceStrategy;
      return config;
    }

    /**
     * Passes the builder's call field, which is the same object stored in the config, with a null
     * extra map and no arguments.
     */
    public T buildAndExecute() throws Throwable {
      ApiCallConfig<T> config = build();
      return ApiCacheManager.getInstance().executeCall(
          config,
          call,
          null);
    }

    public Builder<T> moduleName(String moduleName) {
      this.moduleName = moduleName;
      return this;
    }

    /**
     * 设置apiLockWaitTimeMills的值（单位毫秒）
     */
    public Builder<T> setApiLockWaitTimeMills(long apiLockWaitTimeMills) {
      this.apiLockWaitTimeMills = apiLockWaitTimeMills;
      return this;
    }

    public Builder<T> setApiSyncLock(Lock apiSyncLock) {
      this.apiSyncLock = apiSyncLock;
      return this;
    }

    public Builder<T> setCall(ApiCall<T> call) {
      this.call = call;
      return this;
    }

    public Builder<T> setDefaultValue(T defVal) {
      this.defVal = defVal;
      return this;
    }

    /**
     * 设置强制策略
     */
    public Builder<T> setForceStrategy(String forceStrategy) {
      this.forceStrategy = forceStrategy;
      return this;
    }

    /**
     * 设置是否使用模块级内存缓存
     */
    public Builder<T> setIsUseModuleCache(boolean isUseModuleCache) {
      this.isUseModuleCache = isUseModuleCache;
      return this;
    }

    /**
     * 设置pandoraEvent的名称和描述
     */
    public Builder<T> setPandoraEvent(String eventName, String eventDesc) {
      this.pandoraEvent = eventName;
      this.pandoraEventDesc = eventDesc;
      return this;
    }

    public Builder<T> setStorageType(Class storageType) {
      this.storageType = storageType;
      return this;
    }

    /**
     * 设置是否使用存储缓存
     */
    public Builder<T> setUseStorageCache(boolean isUseGlobalCache) {
      this.isUseStorageCache = isUseGlobalCache;
      return this;
    }

    public Builder() {
    }

    /**
     * A single HashMap<String, String> argument resolves to the commonExtra overload rather than
     * this one, because Java prefers a non-varargs match. Likewise, calling with no arguments
     * resolves to the no-argument overload.
     */
    public T buildAndExecute(
        Object... callArgs)
        throws Throwable {
      ApiCallConfig<T> config = build();
      return ApiCacheManager.getInstance()
          .executeCall(
              config,
              call,
              null,
              callArgs);
    }

    /**
     * Uses the three-argument executeCall, so no method arguments are passed.
     */
    public T buildAndExecute(
        HashMap<String, String> commonExtra)
        throws Throwable {
      ApiCallConfig<T> config = build();
      return ApiCacheManager.getInstance()
          .executeCall(
              config,
              call,
              commonExtra);
    }

    public T buildAndExecute(
        HashMap<String, String> commonExtra,
        Object... methodArgs) throws Throwable {
      ApiCallConfig<T> config = build();
      return ApiCacheManager.getInstance()
          .executeCall(
              config,
              call,
              commonExtra,
              methodArgs);
    }

  }
}
