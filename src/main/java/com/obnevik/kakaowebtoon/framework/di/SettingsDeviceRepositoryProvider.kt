/*
 * Constructs the SettingsDeviceRemoteDataSource for Koin that SettingsDeviceDependentProvider
 * consumes through a scope lookup when building its repository.
 */
package com.obnevik.kakaowebtoon.framework.di

import menu.setting.device.SettingsDeviceRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsDeviceRepositoryProvider : Function2<Scope, ParametersHolder, SettingsDeviceRemoteDataSource> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SettingsDeviceRemoteDataSource {
        return SettingsDeviceRemoteDataSource()
    }
}
