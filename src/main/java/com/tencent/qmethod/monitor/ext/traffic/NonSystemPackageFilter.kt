/*
 * Returns true for a package name unless it starts with "android", "com.android" or
 * "com.huawei.hwid"; for example, "com.example.app" passes.
 */
package com.tencent.qmethod.monitor.ext.traffic

/**
 * 过滤下非系统/非预装的包名
 */
internal object NonSystemPackageFilter : (String) -> Boolean {
    override fun invoke(pkgName: String): Boolean {
        // 非华为系统预装包名
        if(!pkgName.startsWith("android")
            && !pkgName.startsWith("com.android")
            && !pkgName.startsWith("com.huawei.hwid")){
            return true
        }
        return false
    }

}
