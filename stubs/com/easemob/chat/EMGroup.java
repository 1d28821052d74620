/* Stand-in for the Easemob chat SDK 2.x's EMGroup: a group as the IM server keeps it; its nick is its name. */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup extends EMContact {
	String groupId;
	String groupName;
	String description;
	String owner;
	List<String> members = new ArrayList<String>();
	boolean isPublic;

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getDescription() {
		return description;
	}

	public String getOwner() {
		return owner;
	}

	public List<String> getMembers() {
		return members;
	}

	public boolean isPublic() {
		return isPublic;
	}
}
