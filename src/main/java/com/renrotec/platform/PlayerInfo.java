/*
 * Holds the current role's server, identity and progress as plain fields with getters and setters,
 * and does no checks or conversions. Level, vip and money are kept as the strings they arrive as
 * ("10" in ReportTest's JSON), while the two times are longs. ReportTest shows these values
 * feeding every role report and SDK upload, and a failed JSON update leaving the earlier values in
 * place.
 */
package com.renrotec.platform;

/**
 * The player's role as the Unity layer last reported it through setPlayerInfo.
 */
public class PlayerInfo {
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	private String level;
	private String vip;
	private String gameMoney;
	private String partyName;
	private long roleCreateTime;
	/**
	 * ReportTest expects three values here. In reports made before any level change it equals the
	 * create time (1000). After trackLevelChange it holds a fresh, larger stamp. The exit report
	 * reuses that same stamp.
	 */
	private long roleChangeTime;

	public String getServerId() { return serverId; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public String getRoleId() { return roleId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public String getLevel() { return level; }
	public void setLevel(String level) { this.level = level; }
	public String getVip() { return vip; }
	public void setVip(String vip) { this.vip = vip; }
	public String getGameMoney() { return gameMoney; }
	public void setGameMoney(String gameMoney) { this.gameMoney = gameMoney; }
	public String getPartyName() { return partyName; }
	public void setPartyName(String partyName) { this.partyName = partyName; }
	public long getRoleCreateTime() { return roleCreateTime; }
	public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
	public long getRoleChangeTime() { return roleChangeTime; }
	public void setRoleChangeTime(long roleChangeTime) { this.roleChangeTime = roleChangeTime; }
}
