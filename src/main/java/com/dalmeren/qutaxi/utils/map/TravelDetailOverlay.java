package com.dalmeren.qutaxi.utils.map;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.RoutePlanPassByPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一条驾车路线的overlay.
 */
public class TravelDetailOverlay extends OverlayManager {
	
	private InfoWindow mInfoWindowBtnStart;
	private InfoWindow mInfoWindowBtnEnd;

	/**
	 * When true, the route's first two way points get start and end icons.
	 */
	private boolean isPsgOnAndOffPoint=false;

	/**
	 * Each pass-by point with a position becomes a marker tagged with its list index.
	 */
	private List<RoutePlanPassByPoint> routePlanPassByPointList;//途经点（路线规划切线的途经点）

	/**
	 * Null until setData is called; getOverlayOptions returns null while it is null.
	 */
	private DrivingRouteLine mRouteLine = null;

	public void setRoutePlanPassByPointList(List<RoutePlanPassByPoint> routePlanPassByPointList) {
		this.routePlanPassByPointList = routePlanPassByPointList;
	}

	public void setPsgOnAndOffPoint(boolean psgOnAndOffPoint) {
		isPsgOnAndOffPoint = psgOnAndOffPoint;
	}

	public void setmInfoWindowBtnStart(InfoWindow mInfoWindowBtnStart) {
		this.mInfoWindowBtnStart = mInfoWindowBtnStart;
	}

	public void setmInfoWindowBtnEnd(InfoWindow mInfoWindowBtnEnd) {
		this.mInfoWindowBtnEnd = mInfoWindowBtnEnd;
	}

	public TravelDetailOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

	/**
	 * 生成起终点、上下车点、途经点图标及路线的覆盖物
	 *
	 * @return 覆盖物数据，未设置路线时为null
	 */
	@Override
	public final List<OverlayOptions> getOverlayOptions() {
		if (mRouteLine == null) {
			return null;
		}
		List<OverlayOptions> overlayList = new ArrayList<OverlayOptions>();
		// The start and terminal markers are each skipped if the route has no such node; a
		// subclass icon wins over the bundled default.
		if (mRouteLine.getStarting() != null) {
			MarkerOptions markerOptions = new MarkerOptions()
					.position(mRouteLine.getStarting().getLocation())
					.infoWindow(this.mInfoWindowBtnStart)
					.icon(getStartMarker() != null ? getStartMarker() :
							BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start))
					.zIndex(10);
			// 起点图标
			overlayList.add(markerOptions);
		}
		if (mRouteLine.getTerminal() != null) {
			MarkerOptions markerOptions = new MarkerOptions()
					.position(mRouteLine.getTerminal().getLocation())
					.infoWindow(this.mInfoWindowBtnEnd)
					.icon(getTerminalMarker() != null ? getTerminalMarker() :
							BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end))
					.zIndex(10);
			// 终点图标
			overlayList.add(markerOptions);
		}

		//乘客上下车两个点
		if(isPsgOnAndOffPoint&&mRouteLine.getWayPoints() != null && mRouteLine.getWayPoints().size() > 1) {
			// Needs at least two way points: index 0 gets the start icon and start info window,
			// and index 1 gets the end icon and end info window, drawn above the route's own start
			// and terminal markers. These two always use the bundled icons, not getStartMarker or
			// getTerminalMarker.
			MarkerOptions markerOptions = new MarkerOptions()
					.position(mRouteLine.getWayPoints().get(0).getLocation())
					.infoWindow(this.mInfoWindowBtnStart)
					.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start))
					.zIndex(11);
			overlayList.add(markerOptions);

			markerOptions=new MarkerOptions()
					.position(mRouteLine.getWayPoints().get(1).getLocation())
					.infoWindow(this.mInfoWindowBtnEnd)
					.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end))
					.zIndex(11);
			overlayList.add(markerOptions);
		}

		//画途经点
		if(routePlanPassByPointList!=null&&routePlanPassByPointList.size()>0){
			MarkerOptions options;
			Bundle bundle;
			// Points without a position are skipped, but the bundle keeps the list index, so for
			// entries A, B (no position) and C the markers carry 0 and 2.
			for(int index=0;index<routePlanPassByPointList.size();index++){
				RoutePlanPassByPoint tmpPassByPoint=routePlanPassByPointList.get(index);
				if(tmpPassByPoint.getPosition()!=null){
					bundle=new Bundle();
					bundle.putInt("index", index);
					options=new MarkerOptions()
							.extraInfo(bundle)
							.position(tmpPassByPoint.getPosition())
							.zIndex(3)
							.icon(BitmapDescriptorFactory.fromResource(tmpPassByPoint.getIconResource()));
					overlayList.add(options);

				}
			}
		}

		if(mRouteLine.getAllStep() != null && mRouteLine.getAllStep().size()>0){
			List<DrivingRouteLine.DrivingStep> steps=mRouteLine.getAllStep();
			int stepNum = steps.size();

			List<LatLng> latLngs=new ArrayList<LatLng>();
			List<Integer> traffics=new ArrayList<>();//拥堵情况
			// Each step's point list is appended minus its last point, except for the final step,
			// so a point where one step ends and the next begins is added once; steps of 3 and 4
			// points give 2 + 4 = 6 points.
			for (int i = 0; i < stepNum; i++){
				if (i == stepNum - 1){
					latLngs.addAll(steps.get(i).getWayPoints());
				}else{
					List<LatLng> sublatLngs=steps.get(i).getWayPoints().subList(0 ,
							steps.get(i).getWayPoints().size() - 1);
					latLngs.addAll(sublatLngs);
				}

				int size=steps.get(i).getWayPoints().size();
				// Traffic values from all steps are joined in step order and passed as the
				// polyline's texture indices.
				if(steps.get(i).getTrafficList()!=null&&steps.get(i).getTrafficList().length>0){
					for(int num=0;num<steps.get(i).getTrafficList().length;num++){
						traffics.add(steps.get(i).getTrafficList()[num]);
					}
				}
			}

			// getLineColor returning 0 selects the default green; the line starts focused and lies
			// at zIndex 0, under every marker.
			PolylineOptions coorOverlay = new PolylineOptions()
					.points(latLngs)
					.textureIndex(traffics)
					.width(10)
					.dottedLine(false)
					.focus(true)
					.color(getLineColor()!=0?getLineColor():Color.parseColor("#00BA5D"));
			coorOverlay.zIndex(0);
			overlayList.add(coorOverlay);

		}

		return overlayList;
	}

	public void setData(DrivingRouteLine line) {
		mRouteLine = line;
	}

	/**
	 * 覆写此方法以改变默认起点图标
	 *
	 * @return 起点图标
	 */
	public BitmapDescriptor getStartMarker() {
		return null;
	}

	/**
	 * 覆写此方法以改变默认终点图标
	 *
	 * @return 终点图标
	 */
	public BitmapDescriptor getTerminalMarker() {
		return null;
	}

	/**
	 * Builds five textures from bundled assets in the order blue, green, yellow and red arrow,
	 * then the unfocused texture; each call makes a new list of descriptors.
	 */
	public List<BitmapDescriptor> getCustomTextureList() {
		List<BitmapDescriptor> customTextureList = new ArrayList<>();
		customTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_blue_arrow.png"));//usuall
		customTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow.png"));//slow
		customTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_yellow_arrow.png"));//notslow
		customTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_red_arrow.png"));//congested
		customTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_nofocus.png"));
		return customTextureList;
	}

	/**
	 * 覆写此方法以改变默认点击行为
	 *
	 * @param i 被点击的step在
	 *          {@link DrivingRouteLine#getAllStep()}
	 *          中的索引
	 * @return 是否处理了该点击事件
	 */
	public boolean onRouteNodeClick(int i) {
		// Only logs when the route has steps and the entry at i is non-null, then reports the
		// click as unhandled.
		if (mRouteLine.getAllStep() != null && mRouteLine.getAllStep().get(i) != null) {
			Log.i("baidumapsdk", "DrivingRouteOverlay onRouteNodeClick");
		}
		return false;
	}

	/**
	 * Returns true for every marker click, and forwards the index only for a matching marker in
	 * mOverlayList that has extra info, such as the pass-by markers.
	 */
	@Override
	public final boolean onMarkerClick(Marker marker) {
		for (Overlay mMarker : mOverlayList) {
			if (mMarker instanceof Marker && mMarker.equals(marker)) {
				if (marker.getExtraInfo() != null) {
					onRouteNodeClick(marker.getExtraInfo().getInt("index"));
				}
			}
		}
		return true;
	}

	public int getLineColor() {
		return 0;
	}

	/**
	 * Focuses the line when the clicked polyline belongs to this overlay and clears the focus
	 * otherwise; the click counts as handled either way.
	 */
	@Override
	public boolean onPolylineClick(Polyline polyline) {
		for (Overlay mPolyline : mOverlayList) {
			if (mPolyline instanceof Polyline && mPolyline.equals(polyline)) {
				setFocus(true);
				return true;
			}
		}
		setFocus(false);
		return true;
	}

	/**
	 * Last value passed to setFocus.
	 */
	boolean focus = false;

	/**
	 * Only the first Polyline found in mOverlayList is changed, since the loop stops after it.
	 */
	public void setFocus(boolean focus) {
		this.focus = focus;
		for (Overlay mPolyline : mOverlayList) {
			if (mPolyline instanceof Polyline) {
				((Polyline) mPolyline).setFocus(focus);
				break;
			}
		}
	}

}
