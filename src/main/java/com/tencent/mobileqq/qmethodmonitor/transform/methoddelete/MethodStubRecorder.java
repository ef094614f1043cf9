/*
 * Keeps, per replacement (dst) class, the set of dst methods that may be deleted, stored as
 * "name#desc" keys in the static records map. initMethodStubRecorder fills the map from the method
 * and field strategies of each ClassInjectConfig. onMethodStubed drops a key, and
 * isMethodNeedDelete asks whether a key is still present. mergeRecordConfigAndRewrite reads the
 * JSON file left by an earlier write, removes every key listed there from the current records,
 * then overwrites the file with what remains.
 */
package com.tencent.mobileqq.qmethodmonitor.transform.methoddelete;

import monitor.inject.ClassInjectConfig;
import monitor.inject.FieldInjectStrategy;
import monitor.inject.MonitorLog;

import com.tencent.mobileqq.qmethodmonitor.transform.MethodInjectStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 全程使用Log, 方便检查砍断过程中。
 * 记录器, 记录每一个被删除方法被替换方法的stub情况。
 * 用于判断是否可以删除某个方法。
 */
public class MethodStubRecorder {

    private static final String TAG = "MethodStubRecorder";

    /**
     * Keyed by the replacement (dst) class name and rebuilt by each initMethodStubRecorder call.
     * Only initMethodStubRecorder and mergeRecordConfigAndRewrite lock on this class.
     */
    protected static final Map<String, ClassStubRecord> records = new HashMap<>();

    /**
     * Set once initMethodStubRecorder has filled the records.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Written file layout: {"class_record":[{"class_name":..., "method_record":[...]}]};
     * readRecordFromConfigFile expects the same keys.
     */
    public static final String JSON_KEY_CLASS_RECORD = "class_record";
    public static final String JSON_KEY_CLASS_NAME = "class_name";
    public static final String JSON_KEY_METHOD_RECORD = "method_record";

    /**
     * 记录每一个被删除方法: 被替换方法, stub情况
     */
    static class ClassStubRecord {
        /**
         * 类名
         */
        public String className;
        /**
         * 待被删除方法描述集合, 元素格式为 方法名#描述
         */
        public final Set<String> methodNeedDeleteSet = new HashSet<>();

        public ClassStubRecord(String className) {
            this.className = className;
        }

        /**
         * Keys use getKey's format, so later lookups must pass the same name and descriptor
         * strings.
         */
        public void addMethodToSet(String method, String desc) {
            methodNeedDeleteSet.add(getKey(method, desc));
        }

        /**
         * "run" and "()V" give "run#()V"; a null part appears as "null", as in "run#null".
         */
        public String getKey(String method, String desc) {
            return method + "#" + desc;
        }

        public boolean isMethodNeedDelete(String methodName, String methodDesc) {
            String key = getKey(methodName, methodDesc);
            return methodNeedDeleteSet.contains(key);
        }

        /**
         * 某个方法被stub后，将其从待删除集合中移除
         */
        public void onMethodStubed(String methodName, String methodDesc) {
            // Removing a key that is not in the set leaves the set unchanged.
            String key = getKey(methodName, methodDesc);
            methodNeedDeleteSet.remove(key);
        }

        @Override
        public String toString() {
            return "ClassMethodStubRecord{" +
                    "className='" + className +
                    ", methodNeedDeleteSet=" + methodNeedDeleteSet +
                    '}';
        }
    }

    /**
     * 从配置文件读取记录, 文件不存在或内容为空时返回 null
     */
    private static Map<String, ClassStubRecord> readRecordFromConfigFile(String configFilePath) {
        // Returns null for a missing file, a read error or an empty file; otherwise one record per
        // class entry.
        File jsonFile = new File(configFilePath);
        if (!jsonFile.exists()) {
            MonitorLog.log(TAG, "[getRecordFormConfigFile] jsonFile not exist");
            return null;
        }
        String jsonString = null;
        InputStreamReader fileInputStreamReader = null;
        try {
            // No charset is given, so the platform default is used, the same default
            // writeRecordToConfigFile uses through getBytes().
            fileInputStreamReader = new InputStreamReader(new FileInputStream(jsonFile));
            StringBuilder jsonStringBuilder = new StringBuilder();
            char[] charArray = new char[1024];
            int len;
            // Reads in chunks of 1024 chars until read returns -1 at end of file.
            while ((len = fileInputStreamReader.read(charArray)) != -1) {
                jsonStringBuilder.append(charArray, 0, len);
            }
            jsonString = jsonStringBuilder.toString();
        } catch (IOException e) {
            MonitorLog.log(TAG, "getRecordFormConfigFile err", e);
        } finally {
            UnusedCodeDeleteHelper.closeResource(fileInputStreamReader);
        }

        if (jsonString == null || jsonString.isEmpty()) {
            MonitorLog.log(TAG, "[getRecordFormConfigFile] jsonString is empty");
            return null;
        }
        Map<String, ClassStubRecord> map = new HashMap<>();
        // Invalid JSON, or a missing "class_record" or "method_record" array, throws org.json's
        // JSONException, which is not caught here; a missing class name reads as an empty string.
        JSONObject jsonObject = new JSONObject(jsonString);
        JSONArray jsonArray = jsonObject.getJSONArray(JSON_KEY_CLASS_RECORD);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject methodRecordJsonObj = jsonArray.getJSONObject(i);
            String className = methodRecordJsonObj.optString(JSON_KEY_CLASS_NAME);
            ClassStubRecord configRecord = new ClassStubRecord(className);
            JSONArray methodRecordJsonArray = methodRecordJsonObj.getJSONArray(JSON_KEY_METHOD_RECORD);
            for (int j = 0; j < methodRecordJsonArray.length(); j++) {
                String methodRecord = methodRecordJsonArray.getString(j);
                configRecord.methodNeedDeleteSet.add(methodRecord);
            }
            // A class name listed twice keeps only its last entry.
            map.put(className, configRecord);
        }
        return map;
    }

    /**
     * Walks the current records, not the argument: for each class also found in the file's map,
     * every key listed there is removed. Example: current {run#()V, stop#()V} and file {run#()V}
     * leave {stop#()V}. Classes found only in the file are ignored; null changes nothing.
     */
    private static void removeRecordedMethods(Map<String, ClassStubRecord> record) {
        if (record == null) {
            return;
        }
        for (Map.Entry<String, ClassStubRecord> classStubRecord : records.entrySet()) {
            ClassStubRecord methodRecord = classStubRecord.getValue();
            ClassStubRecord lastClassRecord = record.get(methodRecord.className);
            if (lastClassRecord == null) {
                continue;
            }
            Set<String> configRecord = lastClassRecord.methodNeedDeleteSet;
            for (String methodRecordName : configRecord) {
                methodRecord.methodNeedDeleteSet.remove(methodRecordName);
            }
        }
    }

    /**
     * 将当前记录写入配置文件, 已存在的文件会被覆盖
     */
    private static void writeRecordToConfigFile(String configFilePath) {
        // Serializes every record, including classes whose set is now empty, which get an empty
        // method_record array.
        JSONObject jsonObject = new JSONObject();
        JSONArray classRecordArray = new JSONArray();
        for (MethodStubRecorder.ClassStubRecord classStubRecord : records.values()) {
            JSONObject methodRecordJsonObj = new JSONObject();
            methodRecordJsonObj.put(JSON_KEY_CLASS_NAME, classStubRecord.className);
            JSONArray methodRecordJsonArray = new JSONArray();
            for (String methodRecord : classStubRecord.methodNeedDeleteSet) {
                methodRecordJsonArray.put(methodRecord);
            }
            methodRecordJsonObj.put(JSON_KEY_METHOD_RECORD, methodRecordJsonArray);
            classRecordArray.put(methodRecordJsonObj);
        }
        jsonObject.put(JSON_KEY_CLASS_RECORD, classRecordArray);
        File jsonFile = new File(configFilePath);
        FileOutputStream fileOutputStream = null;
        try {
            // Any old file is deleted and recreated, so the new content fully replaces it; a write
            // error is only logged, not thrown.
            if (jsonFile.exists()) {
                jsonFile.delete();
            }
            jsonFile.createNewFile();
            fileOutputStream = new FileOutputStream(jsonFile);
            byte[] bytes = jsonObject.toString().getBytes();
            fileOutputStream.write(bytes);
        } catch (IOException e) {
            MonitorLog.log(TAG, "writeRecordToConfigFile err", e);
        } finally {
            UnusedCodeDeleteHelper.closeResource(fileOutputStream);
        }
    }

    /**
     * 初始化[记录器], 根据配置中替换方法的策略填充[methodNeedDeleteSet]
     */
    public static void initMethodStubRecorder(List<ClassInjectConfig> classInjectConfigs) {
        // Each call rebuilds the records from the given configs, dropping state from earlier calls.
        synchronized (MethodStubRecorder.class) {
            initialized.set(true);
            records.clear();
            for (ClassInjectConfig classInjectConfig : classInjectConfigs) {
                // Method strategies register their dst method under the dst class; two strategies
                // with the same dst class share one record, and a repeated name#desc is kept once.
                for (MethodInjectStrategy methodInjectStrategy : classInjectConfig.methodInjectStrategies) {
                    String className = methodInjectStrategy.dstClassName;
                    ClassStubRecord classMethodStubRecord = records.get(className);
                    if (null == classMethodStubRecord) {
                        classMethodStubRecord = new ClassStubRecord(className);
                        records.put(className, classMethodStubRecord);
                    }
                    classMethodStubRecord.addMethodToSet(methodInjectStrategy.dstMethodName, methodInjectStrategy.dstMethodDesc);
                }
                // Field strategies add their dst method the same way, so a method that replaces
                // both a call and a field access ends up as a single key.
                for (FieldInjectStrategy fieldInjectStrategy : classInjectConfig.fieldInjectStrategies) {
                    String className = fieldInjectStrategy.dstClassName;
                    ClassStubRecord classMethodStubRecord = records.get(className);
                    if (null == classMethodStubRecord) {
                        classMethodStubRecord = new ClassStubRecord(className);
                        records.put(className, classMethodStubRecord);
                    }
                    classMethodStubRecord.addMethodToSet(fieldInjectStrategy.dstMethodName, fieldInjectStrategy.dstMethodDesc);
                }
            }
            MonitorLog.log(TAG, "[initMethodStubRecorder], init pandoraExMonitorClassMap finished");
            // Logs every record once the map is built, while still holding the class lock.
            logPandoraExMonitorClassMap();
        }
    }

    /**
     * A class with no record answers false; otherwise the answer is whether its name#desc key is
     * still in the set.
     */
    public static boolean isMethodNeedDelete(String className, String methodName, String methodDesc) {
        if (!records.containsKey(className)) {
            return false;
        }
        ClassStubRecord classStubRecord = records.get(className);
        return classStubRecord.isMethodNeedDelete(methodName, methodDesc);
    }

    /**
     * 方法被替换后调用
     */
    public static void onMethodStubed(String className, String methodName, String methodDesc) {
        // The call is logged even when the class has no record and nothing changes.
        MonitorLog.log(TAG, "onMethodStubed className: " + className + ", method: " + methodName + ", desc: " + methodDesc);
        if (!records.containsKey(className)) {
            return;
        }
        ClassStubRecord classStubRecord = records.get(className);
        classStubRecord.onMethodStubed(methodName, methodDesc);
    }

    public static void logPandoraExMonitorClassMap() {
        for (ClassStubRecord clazz : records.values()) {
            MonitorLog.log(TAG, clazz.toString());
        }
    }

    /**
     * Static synchronized, so it holds the same class lock as the block in initMethodStubRecorder.
     */
    public static synchronized void mergeRecordConfigAndRewrite(String configFilePath) {
        Map<String, ClassStubRecord> lastRecord = readRecordFromConfigFile(configFilePath);
        MonitorLog.log(TAG, "[mergeRecordConfigAndRewrite] getRecordFormConfigFile");
        if (lastRecord != null) {
            for (ClassStubRecord classStubRecord : lastRecord.values()) {
                MonitorLog.log(TAG, classStubRecord.toString());
            }
        }else{
            MonitorLog.log(TAG, "[mergeRecordConfigAndRewrite] getRecordFormConfigFile returns null");
        }
        MonitorLog.log(TAG, "[mergeRecordConfigAndRewrite] mergeRecord");
        // Removal runs before the write, so the file ends up holding only keys that are in the
        // current records and were not in the previous file; previous {run#()V} with current
        // {run#()V, stop#()V} writes {stop#()V}.
        MethodStubRecorder.removeRecordedMethods(lastRecord);
        MonitorLog.log(TAG, "[mergeRecordConfigAndRewrite] writeRecordToConfigFile");
        MethodStubRecorder.writeRecordToConfigFile(configFilePath);
        MethodStubRecorder.logPandoraExMonitorClassMap();
    }
}
