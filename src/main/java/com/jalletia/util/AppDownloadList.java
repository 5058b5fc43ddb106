/*
 * Serializable holders, so that a DownloadInfo can travel as an Intent extra to
 * AppDownloadListActivity. addSource appends, and that order becomes the order of the store
 * buttons.
 */
package com.jalletia.util;

import java.io.Serializable;
import java.util.ArrayList;

public class AppDownloadList {
	public static class AppDownloadData implements Serializable {
		private static final long serialVersionUID = 1L;

		/**
		 * The ordinals index AppDownloadListActivity.STORES, so a new or moved constant needs its
		 * name at the same place there.
		 */
		public enum SourceType {
			YINGYONGBAO, BAIDU, QH360, XIAOMI
		}

		public SourceType type;
		public String url;
	}

	public static class DownloadInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public final String name;
		public final ArrayList<AppDownloadData> sources = new ArrayList<AppDownloadData>();

		public DownloadInfo(String name) {
			this.name = name;
		}

		public void addSource(AppDownloadData.SourceType type, String url) {
			AppDownloadData data = new AppDownloadData();
			data.type = type;
			data.url = url;
			sources.add(data);
		}
	}
}
