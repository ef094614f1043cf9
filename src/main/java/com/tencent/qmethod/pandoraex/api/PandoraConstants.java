/*
 * Holds the string keys for strategies and scenes, plus lookup collections that are built from
 * them when the class loads. The static block fills SCENES and STRATEGIES with subsets of these
 * keys and gives each strategy name an integer code in PANDORA_STRATEGY. These collections are
 * therefore complete as soon as the class is initialized.
 */
package com.tencent.qmethod.pandoraex.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PandoraConstants {
    public static final String STRATEGY_BAN = "ban";
    public static final String STRATEGY_STORAGE = "storage";
    public static final String STRATEGY_MEMORY = "memory";
    public static final String STRATEGY_NORMAL = "normal";
    public static final String STRATEGY_CACHE_ONLY = "cache_only";

    /**
     * Contains only the eight scenes added in the static block. The func_ keys, global, over_call
     * and secondary_sample are not members, so a contains check on any of them returns false.
     */
    public static final Set<String> SCENES = new HashSet<>();
    /**
     * Contains ban, memory, storage and normal. It does not contain cache_only, which appears only
     * in PANDORA_STRATEGY.
     */
    public static final Set<String> STRATEGIES = new HashSet<>();
    /**
     * Maps a strategy name to its code: ban is -1, storage 0, memory 1, normal 2 and cache_only 3.
     * A name that is not a key gives null from get, so unboxing that result straight into an int
     * would throw.
     */
    public static final Map<String, Integer> PANDORA_STRATEGY = new HashMap<>();

    public static final String SCENE_BEFORE = "before";
    public static final String SCENE_BACK = "back";
    public static final String SCENE_SILENCE = "silence";
    public static final String SCENE_HIGH_FREQ = "high_freq";
    public static final String SCENE_ILLEGAL_SCENE = "illegal_scene";
    public static final String SCENE_DENY_RETRY = "deny_retry";
    public static final String SCENE_NORMAL = "normal";
    public static final String SCENE_MODULE_NO_PERM = "mod_no_perm";
    public static final String SCENE_OVER_CALL = "over_call";
    public static final String SCENE_GLOBAL = "global";

    public static final String SCENE_FUNC_RECEIVER_MONITOR = "func_receiver_monitor";
    public static final String SCENE_FUNC_NET_HTTP_PLAIN_USER = "func_http_plain_user";
    public static final String SCENE_FUNC_AUTO_MONITOR = "func_auto_monitor";
    public static final String SCENE_FUNC_SCREENSHOT_MONITOR = "func_screenshot_monitor";
    public static final String SCENE_FUNC_NET_STACK_EVENT = "func_net_stack_event";
    public static final String SCENE_FUNC_NET_HTTP_PLAIN_EVENT = "func_http_plain_event";
    public static final String SCENE_FUNC_NET_CAPTURE_EVENT = "func_traffic_event";
    public static final String SCENE_FUNC_NET_CAPTURE_USER = "func_traffic_user";
    public static final String SCENE_FUNC_INVOKE_API = "func_invoke_api";
    public static final String SCENE_FUNC_INVOKE_USER = "func_invoke_user";
    public static final String SCENE_FUNC_DYNAMIC_RESOURCE = "func_dynamic_resource";
    public static final String SCENE_FUNC_APP_DOWNLOAD = "func_app_download";
    public static final String SCENE_FUNC_JUMP_INTERRUPT = "func_jump_interrupt";
    public static final String SCENE_SPECIAL_SECOND_SAMPLE = "secondary_sample";

    /**
     * A long constant whose value is zero.
     */
    public static final long CACHE_TIME_LONG = 0L;

    static {
        SCENES.add(PandoraConstants.SCENE_BEFORE);
        SCENES.add(PandoraConstants.SCENE_BACK);
        SCENES.add(PandoraConstants.SCENE_SILENCE);
        SCENES.add(PandoraConstants.SCENE_HIGH_FREQ);
        SCENES.add(PandoraConstants.SCENE_ILLEGAL_SCENE);
        SCENES.add(PandoraConstants.SCENE_DENY_RETRY);
        SCENES.add(PandoraConstants.SCENE_NORMAL);
        SCENES.add(PandoraConstants.SCENE_MODULE_NO_PERM);

        STRATEGIES.add(STRATEGY_BAN);
        STRATEGIES.add(STRATEGY_MEMORY);
        STRATEGIES.add(STRATEGY_STORAGE);
        STRATEGIES.add(STRATEGY_NORMAL);

        // Ban is the only strategy with a negative code, and the other four strategies count up
        // from 0.
        PANDORA_STRATEGY.put(STRATEGY_BAN, -1);
        PANDORA_STRATEGY.put(STRATEGY_STORAGE, 0);
        PANDORA_STRATEGY.put(STRATEGY_MEMORY, 1);
        PANDORA_STRATEGY.put(STRATEGY_NORMAL, 2);
        PANDORA_STRATEGY.put(STRATEGY_CACHE_ONLY, 3);
    }

}
