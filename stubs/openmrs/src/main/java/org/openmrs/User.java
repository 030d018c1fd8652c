package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's user.
 */
@Entity
@Table(name = "users")
public class User {
	
	@Id
	@Column(name = "user_id")
	private Integer userId;
	
	@Column(name = "username")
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
