/*
 * Specializes CacheMap to Object values without adding any members of its own.
 */
package com.tencent.qmethod.pandoraex.core;

public class ObjectBase extends CacheMap<Object> {
}
