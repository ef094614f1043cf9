/*
 * Collects report entries for one module, mapping integer keys to EventType values.
 */
package apicall;

import java.util.HashMap;

public class ModuleReport {
  //模块名
  public String module;
  public HashMap<Integer, EventType> mReportDataMap = new HashMap<>();

}
