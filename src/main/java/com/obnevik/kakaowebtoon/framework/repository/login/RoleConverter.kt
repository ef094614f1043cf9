package com.obnevik.kakaowebtoon.framework.repository.login

import com.obnevik.kakaowebtoon.serverapi.data.auth.RoleInfo

// 서버에서 내려온 RoleInfo를 RoleData로 매핑 - 항목별로 default value 처리 필요
fun convertRoleData(roleInfo: RoleInfo?): RoleData? =
    roleInfo?.let {
        // A null roleInfo gives null. Missing fields become empty strings, never null.
        RoleData(
            it.iconUrl ?: "",
            it.cnName ?: "",
            it.description ?: ""
        )
    }
