package com.jalletia.diy;

import android.os.Bundle;
import android.widget.EditText;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyUMCmtShareCreateActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyEditText;
import com.jalletia.util.ToastUtil;

/** The profile form of a SeekPartnerListActivity.Config: a box per field, hinted with its name. */
public class SeekPartnerCreateActivity extends MyUMCmtShareCreateActivity {
	SeekPartnerListActivity.Config config;
	Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		config = (SeekPartnerListActivity.Config) getIntent().getSerializableExtra(AppUtil.getString(R.string.activity_data));
		editor = new Editor(this);
		editor.removeAllViews(); // the fields' boxes only, without the editor's title and info boxes
		for (SeekPartnerListActivity.Field field : config.fields) {
			EditText edit = new MyEditText(this);
			edit.setHint(field.name);
			editor.addPanel(edit);
		}
		setEditor(editor);
	}

	/** A required field left empty stops the submit with a toast naming it. */
	@Override
	public void onSubmit() {
		SeekPartnerListActivity.Profile profile = new SeekPartnerListActivity.Profile();
		for (int i = 0; i < config.fields.size(); i++) {
			SeekPartnerListActivity.Field field = config.fields.get(i);
			String value = ((EditText) editor.getChildAt(i)).getText().toString().trim();
			if (field.required && value.isEmpty()) {
				ToastUtil.show(this, field.name + "不能为空");
				return;
			}
			profile.values.put(field.name, value);
		}
		submit(profile);
	}
}
