package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 런타임 권한 시스템 하위호환을 위한 유틸.
 **/

public class PermissionUtils {

  /**
   * Both permissions must be granted for this group to count as granted.
   */
  public static final String[] STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  public static final String STORAGE_NAME = "저장";

  /**
   * 파라미터로 확인하려는 퍼미션이 실제 디바이스에 허용이 되있는지 체크.
   *
   * <br/>권한들 :
   * <br/>- Manifest.permission.WRITE_EXTERNAL_STORAGE
   * <br/>- Manifest.permission.READ_EXTERNAL_STORAGE
   * <br/>- Manifest.permission.CAMERA
   * <br/>- Manifest.permission.GET_ACCOUNTS
   * <br/>- Manifest.permission.ACCESS_COARSE_LOCATION
   *
   * @param context    액티비티 context
   * @param permission 권한들 Manifest에 명시된 permission
   * @return 허용 되있는지 여부
   **/
  public static boolean hasPermissions(@NonNull final Context context, @NonNull final String permission) {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /***
   * 복수 퍼미션이므로 모두 확인하도록한다.
   *
   * @param permissions 퍼미션 이름들.
   * @param context 현재 컨택스트.
   * @return 모든 퍼미션이 허용 되있는지 여부.
   */
  public static boolean hasPermissions(@NonNull final Context context, @NonNull final String[] permissions) {
    // Stops at the first missing permission. An empty array returns true.
    for (final String permission : permissions) {
      if (!hasPermissions(context, permission)) {
        return false;
      }
    }
    return true;
  }

  /***
   * 복수 개의 권한 체크.
   *
   * @param context context
   * @param permissions 권한들
   * @return 모든 퍼미션이 허용 되있는지 여부.
   */
  public static boolean hasPermissions(@NonNull final Context context, @Nullable final String[]...permissions) {

    // Unlike the single-array overload, passing no groups at all gives false. Null or empty groups
    // inside are skipped, so a call where every group is empty returns true.
    if (permissions == null || permissions.length < 1) {
      return false;
    }

    for (final String[] permissionGroup : permissions) {
      if (permissionGroup == null || permissionGroup.length < 1) {
        continue;
      }

      for(final String permission : permissionGroup) {
        if (hasPermissions(context, permission) == false) {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * 단일 권한을 요청한다.
   *
   * @param activity    액티비티 컨텍스트
   * @param permission  권한
   * @param requestCode 요청코드
   */
  public static void requestPermission(@NonNull final Activity activity, @NonNull final String permission, final int requestCode) {
    requestPermissions(activity, new String[]{permission}, requestCode);
  }

  /**
   * 권한 요청 메소드
   *
   * @param activity    액티비티 컨텍스트
   * @param permissions 권한들
   * @param requestCode 요청코드
   */
  public static void requestPermissions(@NonNull final Activity activity, @NonNull final String[] permissions, final int requestCode) {
    ActivityCompat.requestPermissions(activity, permissions, requestCode);
  }

  /**
   * 특정 퍼미션 요청이 거부되었는지를 확인.
   *
   * @param activity   액티비티 컨텍스트
   * @param permission 퍼미션 이름
   *
   * @return 퍼미션이 거부 상태면 true.
   */
  public static boolean shouldShowRequestPermissionRationale(@NonNull final Activity activity, @NonNull final String permission) {
    return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
  }

  /**
   * 권한결과 체크 유틸
   * Check that all given permissions have been granted by verifying that each entry in the
   * given array is of the value {@link PackageManager#PERMISSION_GRANTED}.
   *
   * @see Activity#onRequestPermissionsResult(int, String[], int[])
   */
  public static boolean verifyPermissions(final int[] grantResults) {
    // At least one result must be checked.
    if (grantResults.length < 1) {
      return false;
    }

    // A single denied entry makes the whole result false.
    for (final int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  /**
   * 권한 이름들을 하나의 문자열로 합친다.
   *
   * @param permissions 권한 이름들
   * @return 하나의 퍼미션 이름
   */
  public static String mergePermissionNamesForRequest(@NonNull final String...permissions) {
    //단일 체크시.
    if(permissions.length < 2) {
      // A single name is returned unchanged.
      return permissions[0];
    }

    final int lastIndex = permissions.length;

    final StringBuilder mergedString = new StringBuilder(permissions[0]);

    // Names after the first are joined with ", ", and the last one with " 및 ": for ("A", "B", "C")
    // the result is "A, B 및 C".
    for(int i = 1; i < lastIndex;i++) {
      //마지막 인덱스.
      if(i == lastIndex -1) {
        mergedString.append(" 및 ");
      }//이외의 경우 comma로 구분.
      else {
        mergedString.append(", ");
      }
      mergedString.append(permissions[i]);
    }

    return mergedString.toString();
  }

  /**
   * 파라미터로 넘어온 권한들을 허용되지 않은것만 모아서 리턴한다.
   *
   * @param context     액티비티 컨텍스트
   * @param permissions 권한 또는 권한 그룹
   * @return 권한 허용처리 안된것들만. 모두 허용되었을시 null 반환.
   */
  public static String[] mergePermissionsForRequest(@NonNull final Context context, @NonNull final String[]...permissions) {

    // The first pass sizes the output from the groups not fully granted. A partly granted group is
    // counted whole, including its granted members.
    int resultSize = 0;
    for(final String[] fPermissions : permissions) {
      if(!hasPermissions(context, fPermissions)) {
        resultSize += fPermissions.length;
      }
    }

    String[] resultList = null;

    int lastIndex = 0;
    for(final String[] fPermissions : permissions) {

      if(hasPermissions(context, fPermissions)) {
        continue;
      }

      if(resultList == null) {
        // The first denied group is copied and padded with nulls to the full size, and later
        // groups fill the gap at lastIndex. Example: groups {A,B} denied, {C} granted and {D}
        // denied give size 3, then [A,B,null], then [A,B,D].
        resultList = Arrays.copyOf(fPermissions, resultSize);
      } else {
        System.arraycopy(fPermissions, 0, resultList, lastIndex, fPermissions.length);
      }
      lastIndex += fPermissions.length;
    }

    // Null when every group is granted.
    return resultList;
  }

  /**
   * Requests only the permissions not yet granted, all under one request code.
   */
  public static void requestNotGrantedPermissions(@NonNull final Activity activity, @NonNull final String[] permissions, final int requestCode) {

    final List<String> deniedPermissions = new ArrayList<>();

    for(final String permission : permissions) {
      if(!hasPermissions(activity, permission)) {
        deniedPermissions.add(permission);
      }
    }

    if (deniedPermissions.isEmpty()) {
      return;
    }

    requestPermissions(activity, deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
  }
}
