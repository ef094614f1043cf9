/*
 * Collects activity class names from the merged manifest of the current build variant. It then
 * registers an onUserInteraction hook for each of them in the default inject config, next to one
 * for the base Activity. The work runs only when silent-call detection is enabled, and the names
 * live in a static list that is cleared before each scan.
 */
package com.tencent.mobileqq.qmethodmonitor.transform;

import com.tencent.caster.transform.gradle.CasterContext;

import groovy.util.Node;
import groovy.util.XmlParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import monitor.inject.MonitorLog;
import inject.DefaultInjectConfig;
import org.gradle.api.Project;
import org.xml.sax.SAXException;

public class ManifestInjector {

    /**
     * Shared static state: filled by collectActivityNames and read by registerActivityHooks, so
     * parsing must finish before the hooks are registered.
     */
    private static final List<String> activityNames = new ArrayList<>();

    private static void registerActivityHooks() {
        Map<String, String> config = new HashMap<>();
        config.put("src", "android.app.Activity.onUserInteraction");
        config.put("srcParam", "()V");
        config.put("strategy", "ENTERMETHOD");
        config.put("dst", "com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor.onUserInteraction");
        config.put("dstParam", "()V");
        // The map is reused and only src is overwritten for each activity, so every registration
        // shares the other four entries.
        DefaultInjectConfig.parseMethod(config);
        for (String activityName : getActivityForManifest()) {
            config.put("src", activityName + ".onUserInteraction");
            DefaultInjectConfig.parseMethod(config);
        }
    }

    private static void collectActivityNames(Node root) {
        // Walks every node breadth first and keeps only elements named activity. The name
        // attribute is matched by the namespace-qualified key that the parser reports.
        Iterator<Node> iterator = root.breadthFirst().iterator();
        while (iterator.hasNext()) {
            Node node = iterator.next();
            if (!"activity".equals(node.name().toString())) {
                continue;
            }

            Map attributes = node.attributes();
            Iterator attrIterator = attributes.keySet().iterator();
            while (attrIterator.hasNext()) {
                Object key = attrIterator.next();
                String fullName = key.toString();
                if ("{http://schemas.android.com/apk/res/android}name".equals(fullName)) {
                    Object value = attributes.get(key);
                    activityNames.add(value.toString());
                    MonitorLog.log("CodeInjectManifest", "{http://schemas.android.com/apk/res/android}name is " + value);
                }
            }
        }
    }

    private static void scanManifest(CasterContext context) {
        Project project = context.getProject();
        String variantName = context.getContext().getVariantName();
        // Built from the build directory and the variant name; variant debug gives
        // build/intermediates/merged_manifests/debug/AndroidManifest.xml.
        String manifestPath = project.getBuildDir().getAbsolutePath()
                .concat("/intermediates/merged_manifests/")
                .concat(variantName)
                .concat("/")
                .concat("AndroidManifest.xml");
        MonitorLog.log("CodeInjectManifest", "ManifestDir is " + manifestPath);
        File manifestFile = new File(manifestPath);
        // A missing manifest is only logged, and no hooks are registered, not even the base
        // Activity one.
        if (manifestFile.exists()) {
            parseManifest(manifestFile.getAbsolutePath());
            registerActivityHooks();
        } else {
            MonitorLog.log("CodeInjectManifest", manifestPath + " is not exist");
        }
    }

    private static void parseManifest(String manifestPath) {
        try {
            XmlParser parser = new XmlParser();
            // 不解析外部实体
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Node root = parser.parse(manifestPath);
            collectActivityNames(root);
        } catch (ParserConfigurationException e) {
            // Parse errors are only logged. scanManifest then still registers the base Activity
            // hook, with no activity entries.
            MonitorLog.log("CodeInjectManifest", "ParserConfigurationException error:", e);
        } catch (SAXException e) {
            MonitorLog.log("CodeInjectManifest", "SAXException error:", e);
        } catch (IOException e) {
            MonitorLog.log("CodeInjectManifest", "IOException error:", e);
        }
    }

    public static List<String> getActivityForManifest() {
        return activityNames;
    }
    
    public static void initManifestActivityUserInteraction(CasterContext context) {
        if (ValriRoExtensions.isEnableSilentCallDetect) {
            // Cleared first so that names from an earlier run in the same build process are not
            // registered twice.
            activityNames.clear();
            scanManifest(context);
        }
    }
}
