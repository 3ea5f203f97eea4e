/*
 * Lets the user pick a picture from a gallery app and hands it to the editor. The Gallery button
 * sends an ACTION_PICK request for any image type, and onActivityResult decodes the returned
 * content Uri into a bitmap. It stores that bitmap in the static field before it starts
 * PIP_Image_Selected, so the editor started here finds this pick.
 */
package com.melvetix.pip.photo.camera.editor.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.melvetix.pip.R;

import java.io.FileNotFoundException;

/**
 * Launcher: its Gallery button asks for a picture, and the picked picture opens the editor.
 */
public class PIP_Main extends Activity {
	/**
	 * The picked picture; PIP_Image_Selected reads it when it starts.
	 */
	public static Bitmap selectedfile;
	/**
	 * Request code that ties the pick result to this request; onActivityResult ignores results
	 * that carry any other code.
	 */
	static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pip_main);
		findViewById(R.id.gallery).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");
				startActivityForResult(intent, PICK_IMAGE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick leaves the launcher as it is.
		if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		Uri uri = data.getData();
		// If the Uri cannot be opened, the catch below skips the editor and the launcher stays on
		// screen.
		try {
			selectedfile = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
			startActivity(new Intent(this, PIP_Image_Selected.class));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
