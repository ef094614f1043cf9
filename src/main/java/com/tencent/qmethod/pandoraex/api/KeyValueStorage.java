package com.tencent.qmethod.pandoraex.api;

import android.content.Context;
import android.os.Parcelable;

import java.util.List;

/**
 * 键值存储接口
 */
public interface KeyValueStorage {

    /**
     * 保存一个可序列化的
     *
     * @param context 上下文
     * @param key key
     * @param value 值
     * @return 是否保存成功
     */
    boolean save(Context context, String key, Parcelable value);

    /**
     * 保存一个字符串
     *
     * @param context 上下文
     * @param key key
     * @param value 值
     * @return 是否保存成功
     */
    boolean save(Context context, String key, String value);

    /**
     * 保存一个Boolean
     * @param context 上下文
     * @param key key
     * @param value 值
     * @return 是否保存成功
     */
    boolean save(Context context, String key, Boolean value);

    /**
     * 保存一个Int
     * @param context 上下文
     * @param key key
     * @param value 值
     * @return 是否保存成功
     */
    boolean save(Context context, String key, Integer value);

    /**
     * 保存一个Long
     * @param context 上下文
     * @param key key
     * @param value 值
     * @return 是否保存成功
     */
    boolean save(Context context, String key, Long value);

    /**
     * 保存一个列表
     * @param context 上下文
     * @param key key
     * @param value 值
     * @param <T> 实体类
     * @return 是否成功
     */
    <T> boolean save(Context context, String key, List<T> value);

    /**
     * 检测是否包含Key
     * @param context 上下文
     * @param key key
     * @return 是否包含
     */
    Boolean contain(Context context, String key);

    /**
     * 获取保存的data
     *
     * @param context 上下文
     * @param key key
     * @param cls 可序列化对象的类类型
     * @param <T> 泛型
     * @return 还原的可序列化对象
     */
    <T extends Parcelable> T getParcelable(Context context, String key, Class<T> cls);

    /**
     * 获取String
     *
     * @param context 上下文
     * @param key key
     * @return 返回的字符串
     */
    String getString(Context context, String key);

    /**
     * get Boolean
     * @param context 上下文
     * @param key key
     * @return boolean
     */
    Boolean getBoolean(Context context, String key);

    /**
     * 获取int
     * @param context 上下文
     * @param key key
     * @return int
     */
    Integer getInt(Context context, String key);

    /**
     * 获取long
     * @param context 上下文
     * @param key key
     * @return long
     */
    Long getLong(Context context, String key);

    /**
     * 获取列表
     *
     * @param context 上下文
     * @param key key
     * @param cls 类类型
     * @param <T> 实体类
     * @return 列表
     */
    <T> List<T> getList(Context context, String key, Class<T> cls);

    /**
     * 清除
     * @param context 上下文
     * @param key key
     */
    void remove(Context context, String key);

    /**
     * 清除所有的数据
     */
    void clear(Context context);

    /**
     * 更新时的回调
     * @param context 上下文
     */
    void onUpdate(Context context);

}
