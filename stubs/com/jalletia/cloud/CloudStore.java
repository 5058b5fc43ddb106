package com.jalletia.cloud;

/**
 * Stand-in for the comment, community, chat and book cloud and its user sign-in, which can't be
 * had here. (To be filled in by the lineups issue.)
 */
public class CloudStore {
	public static class User {
		public String id;
		public String name;
	}
}
