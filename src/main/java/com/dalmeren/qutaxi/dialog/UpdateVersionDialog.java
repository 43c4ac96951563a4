/*
 * A centered update prompt that shows a message and, on request, downloads an APK with OkGo while
 * showing percentage progress, then hands the file to the system package installer. Callers set
 * the message, download link, forced flag and close listener through chained setters before
 * showing. initView resets to the button state. The update click swaps in the progress view;
 * success stores the file and reveals an install button, and failure returns to the buttons. Back
 * and outside taps cannot cancel it, so here it is dismissed only from the close button.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import java.io.File;

public class UpdateVersionDialog extends BaseDialog {

	@BindView(R.id.dialog_update_version_content)
	TextView tv_content;
	@BindView(R.id.dialog_update_version_button_view)
	View v_button;
	@BindView(R.id.dialog_update_version_close)
	View v_close;
	@BindView(R.id.dialog_update_version_progress_view)
	View v_progress;
	@BindView(R.id.dialog_update_version_progress)
	ProgressBar pb_progress;
	@BindView(R.id.dialog_update_version_progress_text)
	TextView tv_progress;
	@BindView(R.id.dialog_update_version_install)
	TextView tv_install;


	@Override
	public int getGravity() {
		return Gravity.CENTER;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_update_version;
	}

	private String  message;
	private boolean isForced;
	private String  apkLink;

	@Override
	public int getWidth() {
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	@Override
	public void initView(View v) {
		// A forced update hides the close button, so this code offers no way to dismiss the
		// dialog.
		if (isForced) {
			v_close.setVisibility(View.GONE);
		} else {
			v_close.setVisibility(View.VISIBLE);
		}
		v_progress.setVisibility(View.GONE);
		v_button.setVisibility(View.VISIBLE);
		tv_install.setVisibility(View.GONE);
		tv_content.setText(message);
	}

	public UpdateVersionDialog setApkLink(String apkLink) {
		this.apkLink = apkLink;
		return this;
	}

	public UpdateVersionDialog setForced(boolean forced) {
		isForced = forced;
		return this;
	}

	public UpdateVersionDialog setMessage(String message) {
		this.message = message;
		return this;
	}

	private void update() {
		pb_progress.setProgress(0);
		tv_progress.setText(R.string.update_version_0);
		// The file is saved to the Downloads path from ConstantString.FilePath, under the name in
		// update_version_apk. Progress is reset first, so a retry after an error starts from 0.
		OkGo.<File>get(apkLink).execute(new FileCallback(ConstantString.FilePath.getFilePath(Environment.DIRECTORY_DOWNLOADS), getString(R.string.update_version_apk)) {
			@Override
			public void onSuccess(Response<File> response) {
				// Kept so the install button can launch the installer again if the first launch is
				// left.
				apkFile = response.body();
				tv_install.setVisibility(View.VISIBLE);
				install(response.body());
			}

			@Override
			public void onError(Response<File> response) {
				super.onError(response);
				// On failure, the progress view is hidden and the update button shown again so the
				// user can retry.
				v_progress.setVisibility(View.GONE);
				v_button.setVisibility(View.VISIBLE);
			}

			@Override
			public void downloadProgress(Progress progress) {
				super.downloadProgress(progress);
				Log.e("更新", progress.fraction + " ");
				// fraction runs from 0 to 1. For example, 0.457 truncates to 45, which is shown
				// followed by the turntable_end_hao string.
				int p = (int) (progress.fraction * 100);
				pb_progress.setProgress(p);
				tv_progress.setText(p + getString(R.string.turntable_end_hao));
			}
		});
	}

	File apkFile;
	@OnClick(R.id.dialog_update_version_update)
	void onUpdateClick() {
		update();
		// The download is started before the views swap. Its callbacks update pb_progress and
		// tv_progress as data arrives.
		v_button.setVisibility(View.GONE);
		v_progress.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.dialog_update_version_close)
	void onCloseClick() {
		if (closeListener != null) {
			closeListener.onClick();
		}
		dismiss();
	}

	@OnClick(R.id.dialog_update_version_install)
	void onInstallClick() {
		// apkFile is set only by a successful download.
		if (apkFile == null) {
			ToastUtils.show(getString(R.string.update_version_no));
		} else {
			install(apkFile);
		}
	}

	private String TAG =  "tttttt ";

	private void install(File file) {
		Log.i(TAG, "开始执行安装: " + file.getPath());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Log.w(TAG, "版本大于 N ，开始使用 fileProvider 进行安装");
			Uri contentUri = FileProvider.getUriForFile(
					getContext()
					, "com.dalmeren.qutaxi.fileprovider"
					, file);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
		} else {
			Log.w(TAG, "正常进行安装");
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		}
		startActivity(intent);
	}

	@Override
	protected void initDialog(Dialog dialog) {
		super.initDialog(dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
	}

	private UpdateVersionCloseListener closeListener;

	public UpdateVersionDialog setClose(UpdateVersionCloseListener closeListener) {
		this.closeListener = closeListener;
		return this;
	}

	public interface UpdateVersionCloseListener {
		void onClick();
	}
}
