package com.jalletia.diy;

import com.jalletia.activity.MyPageActivity;

import java.io.Serializable;

public class SeekPartnerListActivity extends MyPageActivity {
	public static class Config implements Serializable {
		private static final long serialVersionUID = 1L;
		public final String key;
		public final Fields fields = new Fields();
		public String title;

		public Config(String key) {
			this.key = key;
		}
	}

	public static class Fields implements Serializable {
		private static final long serialVersionUID = 1L;

		public void addField(String name, boolean required, boolean inTitle) {
		}

		public void addSimpleField(String name, boolean required) {
		}
	}
}
