// Stand-in for the GDT (Tencent ads) SDK's login types (com.qq.e.comm.constants.LoginType).
package com.qq.e.comm.constants;

public enum LoginType {
    Unknow, WeiXin, QQ
}
