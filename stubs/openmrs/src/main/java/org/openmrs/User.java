package org.openmrs;

/**
 * Stand-in of the host platform's user.
 */
public class User {
	
	private Integer userId;
	
	private String username;
	
	public User() {
	}
	
	public User(Integer userId, String username) {
		this.userId = userId;
		this.username = username;
	}
	
	public Integer getUserId() {
		return userId;
	}
	
	public String getUsername() {
		return username;
	}
}
