package com.tencent.valriro.pandoraex.core;

public class ObjectBase extends CacheMap<Object> {
}
