/*
 * Groups static map helpers. It converts between the Amap search LatLonPoint and Baidu LatLng
 * coordinate types, and builds Baidu InfoWindow popups. It also copies a map style file from
 * assets into internal storage and tests whether two cities match the city saved in SPUtils.
 * Finally, it shows a dialog that opens an address in Baidu, Google or Gaode maps. The methods are
 * independent, and no state is kept between calls.
 */
package com.dalmeren.qutaxi.utils.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.amap.api.services.core.LatLonPoint;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.WorldAddressDialog;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.SystemUtil;
import com.dalmeren.qutaxi.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MapUtil {

  public static LatLonPoint convertToLatLonPoint(LatLng latLng){
    return new LatLonPoint(latLng.latitude,latLng.longitude);
  }

  public static LatLng convertToLatLng(LatLonPoint latLonPoint){
    return new LatLng(latLonPoint.getLatitude(),latLonPoint.getLongitude());
  }

  /**
   * Builds a new list in the same order as shapes; an empty input gives an empty list.
   */
  public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
    ArrayList<LatLng> latLngs = new ArrayList<>();
    for (LatLonPoint point : shapes) {
      LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
      latLngs.add(latLng);
    }
    return  latLngs;
  }

  /**
   * 创建InfoWindow展示的view
   */
  public static InfoWindow getStartInfoWindow(Context ctx, String content, LatLng point) {
    //创建InfoWindow展示的view
    TextView button = new TextView(ctx);
    // The label is made non-clickable, unlike getPassByInfoWindow, whose delete icon takes a
    // listener.
    button.setBackgroundResource(R.drawable.bmap_infowindow_popup);
    button.setText(content);
    button.setGravity(Gravity.CENTER);
    button.setTextColor(Color.BLACK);
    button.setClickable(false);
    //定义用于显示该InfoWindow的坐标点
    //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
    return new InfoWindow(button, point, UiUtils.dp2px(-10));
  }


  /**
   * 将定制化地图样式文件从assets拷贝到应用内部存储。若存储路径下已有该文件，则会覆盖重写。
   *
   * @param context Acticity 或 Fragment等Context类的上下文环境
   * @param path assets/customConfigdir 下的样式文件名
   * @return 若拷贝成功，则返回定制化地图样式文件的绝对路径，反之返回null
   */
  public static String getCustomStyleFilePath(Context context, String path) {
    // The asset is read from customConfigdir/path and written under the app's files directory with
    // the same relative name; for example, path "a.sty" becomes filesDir/a.sty.
    String modulePath = "customConfigdir" + '/' + path;
    String targetPath = null;
    InputStream inputStream = null;
    FileOutputStream outputStream = null;
    byte[] data = null;
    try {
      inputStream = context.getAssets().open(modulePath);
      data = new byte[inputStream.available()];
      inputStream.read(data);
      targetPath = context.getFilesDir().getAbsolutePath();
      File file = new File(targetPath + '/' + path);
      // Deleting the file first and creating it again means each call replaces any earlier copy.
      if (file.exists()) {
        file.delete();
      }
      file.createNewFile();
      outputStream = new FileOutputStream(file);
      outputStream.write(data);
      return targetPath + '/' + path;
    } catch (IOException e) {
      Log.e("CustomMapDemo", "Copy custom style file failed", e);
    } finally {
      // Streams are closed whether or not the copy succeeded. Because this catch returns null, a
      // failure while closing replaces the path returned by the try block.
      try {
        if (inputStream != null) {
          inputStream.close();
        }
        if (outputStream != null) {
          outputStream.close();
        }
      } catch (IOException e) {
        Log.e("CustomMapDemo", "Close stream failed", e);
        return null;
      }
    }
    // Reached only after an IOException during the copy, so the caller gets null.
    return null;
  }


  /**
   * 创建infowindow
   */
  public static InfoWindow getPassByInfoWindow(Context ctx, String content, LatLng point, View.OnClickListener listener) {
    //创建InfoWindow展示的view
    View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_passby_infowindow, null);

    TextView tv_title=(TextView) view.findViewById(R.id.tv_title);
    ImageView iv_delete=(ImageView) view.findViewById(R.id.iv_delete);
    tv_title.setText(content);
    // The caller's listener goes only to the delete icon; the title stays plain text.
    iv_delete.setOnClickListener(listener);

    //定义用于显示该InfoWindow的坐标点
    //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
    return new InfoWindow(view, point, UiUtils.dp2px(-50));
  }

  public static boolean sameCity(String startCity, String endCity) {
    // Returns true when either city is empty. Otherwise both names must be equal and must also
    // equal the current city saved under sp_user_current_city. For example, start and end "A" with
    // saved city "B" gives false, and with no saved city it also gives false.
    String currentCity = SPUtils.getInstance().getString("sp_user_current_city");
    return StringUtil.isEmpty(startCity) || StringUtil.isEmpty(endCity) || (startCity.equals(endCity) && !StringUtil
        .isEmpty(currentCity) && currentCity.equals(startCity) && currentCity
        .equals(endCity));
  }

  /**
   * activity地址外跳
   */
  public static void mapUtils(Activity activity,String activityLocation,double activityLocationLat,double activityLocationLng,
      FragmentManager mFragmentManager) {
        // The dialog gets three listeners, one per map app. Each asks SystemUtil.isAvilible
        // whether that app's package is present. If it is, the listener launches the app with the
        // location's coordinates and title; if not, it shows a toast and opens that package's
        // store page. The tag passed to show is empty.
        new WorldAddressDialog().setTitle(activityLocation).setBaidu(new WorldAddressDialog.BottomListener() {
            @Override
            public void onClick(WorldAddressDialog dialog) {
                if (SystemUtil.isAvilible(activity, "com.baidu.BaiduMap")) {//传入指定应用包名
                    Intent intent = new Intent();
                    // The Baidu marker scheme takes latitude then longitude in the location value,
                    // followed by the title and fixed query values.
                    intent.setData(Uri.parse("baidumap://map/marker?location=" + activityLocationLat + "," + activityLocationLng +
                            "&title=" + activityLocation + "&traffic=on&src=andr.baidu.openAPIdemo"));
                    activity.startActivity(intent); //启动调用
                } else {//未安装
                    ToastUtils.show("您尚未安装百度地图");
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(it);
                }
            }
        }).setGoogle(new WorldAddressDialog.BottomListener() {
            @Override
            public void onClick(WorldAddressDialog dialog) {
                if (SystemUtil.isAvilible(activity, "com.google.android.apps.maps")){
                    // The geo URI carries the coordinates plus the title as query text, and
                    // setPackage limits which app may receive the intent.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("geo:" + activityLocationLat + ","+activityLocationLng+"?q="+ activityLocation +"&z=1")); //传递坐标在谷歌地图中显示
                    intent.setPackage("com.google.android.apps.maps");//传入指定应用包名
                    intent.addCategory("android.intent.category.DEFAULT");
                    activity.startActivity(intent);
                } else {//未安装
                    ToastUtils.show("您尚未安装谷歌地图");
                    Uri uri = Uri.parse("market://details?id=com.google.android.apps.maps");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(it);
                }
            }
        }).setGaoDe(new WorldAddressDialog.BottomListener() {
            @Override
            public void onClick(WorldAddressDialog dialog) {
                if (SystemUtil.isAvilible(activity, "com.autonavi.minimap")){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.autonavi.minimap");// 高德地图应用
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The Gaode viewMap scheme takes the POI name, lat and lon as separate query
                    // values, along with fixed source and dev values.
                    intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=趣出行"+"&poiname="+activityLocation+"&lat="+activityLocationLat+"&lon="+activityLocationLng+"&dev=0"));
                    activity.startActivity(intent);
                } else {//未安装
                    ToastUtils.show("您尚未安装高德地图");
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(it);
                }
            }
        }).show(mFragmentManager,"");
    }
}
