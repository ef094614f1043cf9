package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qmethod.pandoraex.monitor.PackageManagerMonitor;
import java.net.URISyntaxException;

/**
 * 패키지 관련 유틸.
 */
public final class PackageUtils {

  /**
   * 설치된 앱,패키지 정보를 가져온다.
   * @param context 컨택스트
   * @param applicationPackageName 패키지 명
   * @return 설치된 앱 정보. 설치안된경우 null
   */
  @Nullable
  public static ApplicationInfo getApplicationInfo(@NonNull final Context context, @NonNull final String applicationPackageName) {
    // Flags 0 requests only the basic application fields.
    final PackageManager packageManager = context.getPackageManager();
    ApplicationInfo applicationInfo;
    try {
      applicationInfo = packageManager.getApplicationInfo(applicationPackageName, 0);
    } catch (final PackageManager.NameNotFoundException e) {
      applicationInfo = null;
    }
    return applicationInfo;
  }

  /**
   * 설치된 앱,패키지 라벨명(실제이름)을 가져온다.
   * @param context 컨택스트
   * @param applicationPackageName 패키지 명
   * @return 설치된 앱 라벨이름. 설치안된경우 null
   */
  @Nullable
  public static String getApplicationLabel(@NonNull final Context context, @NonNull final String applicationPackageName) {
    String applicationLabel;
    try {
      final PackageManager packageManager = context.getPackageManager();
      // The ApplicationInfo lookup runs first, so a missing package surfaces as
      // NameNotFoundException and yields null.
      applicationLabel = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(applicationPackageName, 0));
    } catch (final PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      applicationLabel = null;
    }

    return applicationLabel;
  }

  /**
   * 설치된 패키지 정보를 가져온다.
   * @param context 컨택스트
   * @param packageName  패키지 명
   * @return 설치된 앱 정보. 설치안된경우 null
   */
  @Nullable
  public static PackageInfo getPackageInfo(@NonNull final Context context, @NonNull final String packageName) {
    try {
      return context.getPackageManager().getPackageInfo(packageName, 0);
    } catch (final PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  /**
   * 스킴으로 부터 패키지 이름을 파싱해 얻는다.
   *
   * @param context   context
   * @param uriString 스킴. intent 사용하므로 intent uri 포멧일수도 있다.
   * @return 해당 스킴을 처리할수있는 activity를 포함한 패키지 이름. 없을경우 null
   */
  @Nullable
  public static String getPackageName(@NonNull final Context context, @NonNull final String uriString) {
    try {
      // URI_INTENT_SCHEME accepts both "intent:" URIs and plain scheme URIs. Malformed input is
      // logged and returns null.
      final Intent intent = Intent.parseUri(uriString, Intent.URI_INTENT_SCHEME);
      final PackageManager packageManager = context.getPackageManager();
      final ResolveInfo info = packageManager.resolveActivity(intent, 0);
      // If no activity can handle the intent, the result is null.
      return info != null ? info.activityInfo.packageName : null;
    } catch (final URISyntaxException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 패키지의 버전 코드를 구한다.
   * @param context 너로드할때 쓰이는 시스템 컨텍스트
   * @param packageName 조회할 패키지
   * @return 조회 성공시 버전코드. 조회 실패시 0
   */
  public static int getPackageVersionCode(@NonNull Context context, @NonNull String packageName) {

    int versionCode = 0;

    try {
      // Returns 0 when the package is not installed, so a result of 0 cannot be told apart from a
      // real version code of 0.
      final PackageInfo pi = PackageManagerMonitor.getPackageInfo(context.getPackageManager(), packageName, 0);
      versionCode = pi.versionCode;
    } catch (final PackageManager.NameNotFoundException e) {
      versionCode = 0;
    }
    return versionCode;
  }

  /**
   *
   * 패키지의 버전 이름을 구한다.
   * @param context 너로드할때 쓰이는 시스템 컨텍스트
   * @param packageName 패키지 명
   * @return 패키지의 버전 이름
   */
  @Nullable
  public static String getPackageVersionName(@NonNull Context context, @NonNull String packageName) {
    String versionName = null;
    try {
      final PackageInfo pi = PackageManagerMonitor.getPackageInfo(context.getPackageManager(), packageName, 0);
      // versionName can itself be null when the package declares none.
      versionName = pi.versionName;

    } catch (final PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionName;
  }

  /**
   * 해당 패키지의 리소스를 가져오기 위해 Resources 객체를 가져온다.
   *
   * @param context     context
   * @param packageName 리소스를 가져오기 위한 패키지 명
   * @return 해당 패키지의 리소스 객체
   */
  public static Resources getResourcesForApplication(@NonNull final Context context, @NonNull final String packageName) {
    try {
      return context.getPackageManager().getResourcesForApplication(packageName);
    } catch (final PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    // Falls back to this app's own Resources when the package is missing. Callers therefore never
    // get null and cannot detect the failure from the return value.
    return context.getResources();
  }

  /**
   * Reports whether the system download provider package is usable. Only the three disabled states
   * return false. Default, enabled, unrecognised values and any exception, including the package
   * being absent, return true.
   */
  public static boolean isEnabledDownloadManagerComponent(@NonNull final Context context) {
    try {
      final PackageManager pm = context.getPackageManager();
      final int setting = pm.getApplicationEnabledSetting("com.android.providers.downloads");
      switch (setting) {
        case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
          return true;
        case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
        case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER:
        case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED:
          return false;
        case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
          return true;
        default:
          return true;
      }
    } catch (final Exception e) {
      e.printStackTrace();
    }

    return true;
  }

  /**
   * 특정 패키지 메인앱을 찾는다.
   *
   * @param context    context
   * @param targetPkg 찾는 패키지
   * @return 메인 액티비티 정보
   */
  @Nullable
  public static ResolveInfo resolveActivity(@NonNull final Context context, @NonNull final String targetPkg) {
    // MAIN with LAUNCHER, limited to one package, selects that app's launcher entry. The result is
    // null if it has none or is not installed.
    final Intent launchIntent = new Intent(Intent.ACTION_MAIN);
    launchIntent.setPackage(targetPkg);
    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    return resolveIntent(context, launchIntent);
  }

  /**
   * 해당 intent를 처리할수있는 액티비티 정보를 가져온다.
   *
   * @param context context
   * @param intent  intent
   * @return the info about the preferred activity to handle the action.
   *          해당 액티비티를 찾기 위해선 반환된 데이타의 ActivityInfo 객체를 참조해야한다.
   *          인덴트를 처리할수있는 액티비티가없으면 null 반환.
   */
  @Nullable
  public static ResolveInfo resolveIntent(@NonNull final Context context, @NonNull final Intent intent) {
    return context.getPackageManager().resolveActivity(intent, 0);
  }

  /**
   * 패키지의 컴포넌트(액티비티,브로드캐스트,서비스)를 비활성화 상태로 업데이트한다.
   *
   * @param context                  context
   * @param targetComponentClass 비활성화할 컴포넌트 클래스
   */
  public static void setComponentEnabledSetting(@NonNull final Context context, final Class<?> targetComponentClass) {
    final PackageManager pm = context.getPackageManager();
    // The component is resolved in the caller's own package, so only this app's components can be
    // targeted.
    final ComponentName componentName = new ComponentName(context, targetComponentClass);

    try {
      // Always sets the disabled state. DONT_KILL_APP keeps the running process alive after the
      // change.
      pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
          PackageManager.DONT_KILL_APP);
    } catch (final IllegalArgumentException ex) {
      // 컴포넌트를 찾을 수 없는 경우 무시한다.
    }
  }
}
