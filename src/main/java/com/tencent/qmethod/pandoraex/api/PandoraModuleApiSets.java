/*
 * Maps fifteen module names to sets of opaque API keys. The map is built once, at class load, by
 * the instance initializer of an anonymous HashMap subclass. Each module's keys go into a fresh
 * HashSet, which is then put under the module name; default_module maps to an empty set. One key
 * may sit under several modules, and three keys are shared by mediaFile, sms and contact. Only the
 * reference is final: the map and the sets are ordinary mutable collections with no
 * synchronization.
 */
package com.tencent.qmethod.pandoraex.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 定义关注的api集合
 */
public class PandoraModuleApiSets {

    /**
     * 模块名称与关注的API集合之间的映射表
     */
    public static final Map<String, Set<String>> PANDORA_MODULE_API_SET_MAP = new HashMap<String, Set<String>>() {
        {
            //默认的模块
            put("default_module", new HashSet<String>());

            //文件使用类
            HashSet<String> mediaFileApiSet = new HashSet<>();
            // These three keys are repeated character for character in the sms and contact sets
            // below. Membership uses String equality, so editing one copy without the others
            // changes which modules that key belongs to.
            mediaFileApiSet.add("CR#QUERY_CON#U[SS[SS");
            mediaFileApiSet.add("CR#QUERY_CON#U[SS[SSC");
            mediaFileApiSet.add("CR#QUERY_CON#U[SBC");
            mediaFileApiSet.add("FO#STW");
            mediaFileApiSet.add("CR#REG");
            // The set is stored by reference, so adding before or after put makes no difference.
            // Each module gets its own HashSet rather than a shared one.
            put("mediaFile", mediaFileApiSet);

            //录音类
            HashSet<String> recorderApiSet = new HashSet<>();
            // The recorder module has four keys, and none of them appears under another module
            // here.
            recorderApiSet.add("MR#STRT");
            recorderApiSet.add("AR#STRT_REC");
            recorderApiSet.add("AR#STRT_REC#M");
            recorderApiSet.add("MR#SET_AUD_SRC#I");
            put("recorder", recorderApiSet);

            //Sms相关
            HashSet<String> smsApiSet = new HashSet<>();
            // The first two keys belong only to sms; the three that follow are the shared ones
            // also listed under mediaFile and contact.
            smsApiSet.add("SM#SE_TX_MESS#SSSPP");
            smsApiSet.add("SM#SE_TX_MESS#SSSPPL");
            smsApiSet.add("CR#QUERY_CON#U[SS[SS");
            smsApiSet.add("CR#QUERY_CON#U[SS[SSC");
            smsApiSet.add("CR#QUERY_CON#U[SBC");
            put("sms", smsApiSet);

            //相机
            HashSet<String> cameraApiSet = new HashSet<>();
            // Keys that differ only in a trailing suffix, such as the two CAM#OPN forms, are
            // separate entries, so each variant must be listed on its own.
            cameraApiSet.add("CAMM#OPN_CAM#SCH");
            cameraApiSet.add("CAMM#OPN_CAM#SES");
            cameraApiSet.add("CAM#OPN");
            cameraApiSet.add("CAM#OPN#I");
            cameraApiSet.add("MR#SET_VID_SRC#I");
            cameraApiSet.add("CAM#TAKE_PIC#SPP");
            cameraApiSet.add("CAM#TAKE_PIC#SPPP");
            cameraApiSet.add("CAMDVC#CCR#I");
            cameraApiSet.add("CAMDVC#CCR#IS");
            cameraApiSet.add("CAMCS#SRR#CCH");
            put("camera", cameraApiSet);

            //剪切板
            HashSet<String> clipboardApiSet = new HashSet<>();
            // Ten keys, none of them shared with another module.
            clipboardApiSet.add("CM#SET_PRI_CLIP#C");
            clipboardApiSet.add("CM#CL_PRI_CLIP");
            clipboardApiSet.add("CM#G_PRI_DESC");
            clipboardApiSet.add("CM#G_PRI_CLIP_DESC");
            clipboardApiSet.add("CM#HAS_PRI_CLIP");
            clipboardApiSet.add("CM#G_TXT");
            clipboardApiSet.add("CM#SET_TXT");
            clipboardApiSet.add("CM#HAS_TXT");
            clipboardApiSet.add("CM#AD_CLIP_LIS");
            clipboardApiSet.add("CM#REM_CLIP_LIS");
            put("clipboard", clipboardApiSet);

            //通讯录
            HashSet<String> contactApiSet = new HashSet<>();
            // contact has no key of its own, so each of its three keys belongs to three sets at
            // once.
            contactApiSet.add("CR#QUERY_CON#U[SS[SS");
            contactApiSet.add("CR#QUERY_CON#U[SS[SSC");
            contactApiSet.add("CR#QUERY_CON#U[SBC");
            put("contact", contactApiSet);

            //设备信息类
            HashSet<String> deviceApiSet = new HashSet<>();
            // Twenty-five keys; several come in pairs with and without a suffix, and each form has
            // to be matched on its own.
            deviceApiSet.add("TM#G_DID");
            deviceApiSet.add("TM#G_DID#I");
            deviceApiSet.add("TM#G_IM");
            deviceApiSet.add("TM#G_IM#I");
            deviceApiSet.add("TM#G_LI_NUM");
            deviceApiSet.add("TM#G_SIM_SE_NUM");
            deviceApiSet.add("TM#G_SID");
            deviceApiSet.add("TM#G_SID_I");
            deviceApiSet.add("TM#G_SIM_OP");
            deviceApiSet.add("TM#G_NWK_OP");
            deviceApiSet.add("SE#G_AID");
            deviceApiSet.add("TM#G_MID");
            deviceApiSet.add("TM#G_MID#I");
            deviceApiSet.add("BU#MODEL");
            deviceApiSet.add("BU#SER");
            deviceApiSet.add("TM#G_UICC_INFO");
            deviceApiSet.add("SUBM#G_ACCESS_SUB_L");
            deviceApiSet.add("SM#G_ACTIVE_SUB_L");
            deviceApiSet.add("SUBM#G_OPP_SUBS");
            deviceApiSet.add("SUBM#G_COMP_ACTIVE_SUB_L");
            deviceApiSet.add("SUBM#G_ATIVE_SUB#I");
            deviceApiSet.add("SUBM#G_ATIVE_SUB_FSSI#I");
            deviceApiSet.add("OAID#OPPO");
            deviceApiSet.add("OAID#XIAOMI");
            deviceApiSet.add("OAID#VIVO");
            put("device", deviceApiSet);

            //传感器类
            HashSet<String> sensorApiSet = new HashSet<>();
            sensorApiSet.add("SM#G_S");
            sensorApiSet.add("SM#G_SL#I");
            sensorApiSet.add("SM#G_DSL#I");
            sensorApiSet.add("SM#G_DS#I");
            sensorApiSet.add("SM#G_DS#IB");
            sensorApiSet.add("SM#RL#SI");
            sensorApiSet.add("SM#RL#SII");
            sensorApiSet.add("SM#RL#SSI");
            sensorApiSet.add("SM#RL#SSII");
            sensorApiSet.add("SM#RL#SSIH");
            sensorApiSet.add("SM#RL#SSIIH");
            sensorApiSet.add("SM#RTL#TS");
            sensorApiSet.add("SM#RDSC#D");
            sensorApiSet.add("SM#RDSC#DH");
            // The trailing # is part of the stored string, so a lookup must use it exactly as
            // written.
            sensorApiSet.add("OEL#EN#");
            put("sensor", sensorApiSet);

            //获取安装应用信息
            HashSet<String> appInfoApiSet = new HashSet<>();
            appInfoApiSet.add("PM#G_IN_PKGS");
            appInfoApiSet.add("PM#G_IN_APPS");
            appInfoApiSet.add("PM#G_PKG_INFO_N");
            appInfoApiSet.add("PM#G_PKG_INFO_VP");
            appInfoApiSet.add("PM#QUERY_INT_ACT");
            appInfoApiSet.add("PM#QUERY_INT_SERV");
            appInfoApiSet.add("PM#G_LAU_INT_FOR_PKG");
            appInfoApiSet.add("AM#G_RN_A_PC");
            appInfoApiSet.add("CON#RR");
            put("appinfo", appInfoApiSet);

            //涉及位置权限的api集合
            HashSet<String> locationApiSet = new HashSet<>();
            // This is the largest set, with thirty-seven keys.
            locationApiSet.add("WM#G_CON_INFO");
            locationApiSet.add("LM#G_LAST_KL");
            locationApiSet.add("LM#REQ_LOC_UP#SLFL");
            locationApiSet.add("LM#REQ_LOC_UP#SLFLL");
            locationApiSet.add("LM#REQ_LOC_UP#LFCLL");
            locationApiSet.add("LM#REQ_LOC_UP#SLFP");
            locationApiSet.add("LM#REQ_LOC_UP#LFCP");
            locationApiSet.add("LM#REQ_SIN_UP#SLL");
            locationApiSet.add("LM#REQ_SIN_UP#CLL");
            locationApiSet.add("LM#REQ_SIN_UP#SP");
            locationApiSet.add("LM#REQ_SIN_UP#CP");
            locationApiSet.add("TM#G_CELL_LOC");
            locationApiSet.add("TM#G_ALL_CI");
            locationApiSet.add("TM#REQ_CELL_UP#EC");
            locationApiSet.add("TM#REQ_NW_SC#REC");
            locationApiSet.add("BLS#STRT_SC#S");
            locationApiSet.add("BLS#STRT_SC#LSS");
            locationApiSet.add("BLS#STRT_SC#LSP");
            locationApiSet.add("BA#STRT_DIS_COV");
            locationApiSet.add("BA#STRT_LE_SC#L");
            locationApiSet.add("BA#STRT_LE_SC#UL");
            locationApiSet.add("TM#G_SER_STATE");
            locationApiSet.add("TM#LIS#PI");
            locationApiSet.add("GCL#G_CID");
            locationApiSet.add("CCL#G_BASE_STAT_ID");
            locationApiSet.add("CIT#G_CID");
            locationApiSet.add("CIW#G_CID");
            locationApiSet.add("CIL#G_CI");
            locationApiSet.add("LM#RE_UP#L");
            locationApiSet.add("LM#RE_UP#P");
            locationApiSet.add("LP#REQ_NET");
            locationApiSet.add("LP#REQ_SAT");
            locationApiSet.add("LP#REQ_CELL");
            locationApiSet.add("LOC#G_ACC");
            locationApiSet.add("LOC#GET_LAT");
            locationApiSet.add("LOC#GET_LONG");
            locationApiSet.add("LM#AD_GPS_LIS");
            put("location", locationApiSet);

            //网络
            HashSet<String> networkApiSet = new HashSet<>();
            // Twenty-two keys, none of them also listed under location.
            networkApiSet.add("NI#G_NET_INT");
            networkApiSet.add("WI#G_MA_ADDR");
            networkApiSet.add("NI#G_HW_ADDR");
            networkApiSet.add("NI#G_INET_ADDR");
            networkApiSet.add("NI#G_IF_ADDR");
            networkApiSet.add("WI#G_SSID");
            networkApiSet.add("WI#G_BSSID");
            networkApiSet.add("WI#G_IP_ADDR");
            networkApiSet.add("WM#STRT_SC");
            networkApiSet.add("WM#G_SC_RES");
            networkApiSet.add("TM#G_NET_TYPE");
            networkApiSet.add("TM#G_DA_NET_TYPE");
            networkApiSet.add("NI#G_TYPE");
            networkApiSet.add("NI#G_SUB_TYPE");
            networkApiSet.add("NI#G_TY_NAME");
            networkApiSet.add("NC#HAS_TRANS");
            networkApiSet.add("BA#G_ADDR");
            networkApiSet.add("WM#G_CON_NET");
            networkApiSet.add("WM#G_D_INFO");
            networkApiSet.add("WI#TO_STR");
            networkApiSet.add("NI#GET_EXT_INFO");
            networkApiSet.add("IA#GET_H_A");
            put("network", networkApiSet);

            //权限管理相关
            HashSet<String> permissionApiSet = new HashSet<>();
            // A single key, so this module matches only that exact string.
            permissionApiSet.add("ACT#REQ_PER#SI");
            put("permission", permissionApiSet);

            //运行时
            HashSet<String> runtimeApiSet = new HashSet<>();
            // Five keys with a shared prefix. Because a key is matched as a whole string, the
            // prefix alone matches nothing.
            runtimeApiSet.add("R#IP");
            runtimeApiSet.add("R#PM");
            runtimeApiSet.add("R#P_M");
            runtimeApiSet.add("R#P_S");
            runtimeApiSet.add("R#P_A");
            put("runtime", runtimeApiSet);

            //自启动
            HashSet<String> bootApiSet = new HashSet<>();
            // Like permission, this module holds exactly one key.
            bootApiSet.add("C#SA");
            put("boot", bootApiSet);
        }
    };
}
