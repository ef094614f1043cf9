/*
 * Builds a SettingsDeviceRepository for Koin over the SettingsDeviceRemoteDataSource resolved from
 * the scope, which SettingsDeviceRepositoryProvider registers; without that definition, resolution
 * fails.
 */
package com.obnevik.kakaowebtoon.framework.di

import menu.setting.device.SettingsDeviceRemoteDataSource
import menu.setting.device.SettingsDeviceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsDeviceDependentProvider : Function2<Scope, ParametersHolder, SettingsDeviceRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SettingsDeviceRepository {
        return SettingsDeviceRepository(p1.get<SettingsDeviceRemoteDataSource>())
    }
}
