/*
 * Holds only the nested Result that parseContent hands back to TopicContentActivity.
 */
package com.jalletia.topic;

public class TopicContent {
	/** What a content parser found: title, time line and body HTML. */
	public static class Result {
		public String title;
		public String info;
		public String content;
	}
}
