package com.dalmeren.qutaxi.views.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.io.ByteArrayOutputStream;

/**
 * The face check a driver or passenger passes before a trip step (request codes 1119-1122). The
 * callers open it only once FaceBaiDuUtils reports the face SDK ready, with the two actions it
 * picked. It takes a front-camera picture of the face, hands it as base64 through
 * IntentUtils.setBitmap (the callers read it with getBitmap) and answers RESULT_OK; a cancelled
 * picture answers RESULT_CANCELED.
 */
public class FaceLivenessExpActivity extends AppCompatActivity {

    private static final int REQUEST_FACE_PICTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        try {
            startActivityForResult(intent, REQUEST_FACE_PICTURE);
        } catch (ActivityNotFoundException e) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FACE_PICTURE) {
            return;
        }
        Bitmap face = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            face = (Bitmap) data.getExtras().get("data");
        }
        if (face == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
            IntentUtils.getInstance().setBitmap(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
