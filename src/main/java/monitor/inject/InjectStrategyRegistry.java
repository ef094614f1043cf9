/*
 * Static global list of per-class configs; getInjectStrategy skips null entries and returns the
 * first whose class name equals the argument, or null.
 */
package monitor.inject;

import java.util.ArrayList;
import java.util.List;

public class InjectStrategyRegistry {
    public static final List<ClassInjectConfig> INJECT_STRATEGIES = new ArrayList<>();

    public static ClassInjectConfig getInjectStrategy(String className) {
        for (ClassInjectConfig classInjectConfig : INJECT_STRATEGIES) {
            if (classInjectConfig != null && classInjectConfig.className.equals(className)) {
                return classInjectConfig;
            }
        }
        return null;
    }
}
