/*
 * One field-access rule: the source field by class, name and descriptor, the destination method,
 * and owner prefixes used for whitelist matching.
 */
package monitor.inject;

import java.util.ArrayList;
import java.util.List;

public class FieldInjectStrategy {
    public String srcClassName;
    public String srcFieldName;
    public String srcFieldDesc;
    public String dstClassName;
    public String dstMethodName;
    public String dstMethodDesc;
    public List<String> whiteList = new ArrayList<>();
}
