/*
 * Names the two configuration presets a caller can choose between.
 */
package com.tencent.qmethod.pandoraex.api;

public enum PandoraConfigPreset {
    DEFAULT_CONFIG,
    DEFAULT_CONFIG_WITH_HIGH_FREQ
}
