package com.jalletia.chat;

public class ChatManager {
	/** A chat room: its name and its key. */
	public static class Room {
		public final String name;
		public final String key;

		public Room(String name, String key) {
			this.name = name;
			this.key = key;
		}
	}
}
