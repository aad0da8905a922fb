/*
 * Holds one payment order and the paying player's role, fixed at construction and read through
 * getters.
 */
package org.cocos2dx.javascript.util;

public class OrderBean {
	/**
	 * UnionSdkHelper fills this with a random 32-character hex id.
	 */
	private final String cpOrderNumber;
	private final String extInfo;
	private final String notifyUrl;
	private final String orderAmount;
	private final String productName;
	private final String productDesc;
	private final RoleInfoBean roleInfoBean;

	/**
	 * Every parameter is a String in this fixed order, so swapped arguments still compile.
	 * UnionSdkHelper passes the cost key as extInfo and an empty notifyUrl.
	 */
	public OrderBean(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount,
			String productName, String productDesc, RoleInfoBean roleInfoBean) {
		this.cpOrderNumber = cpOrderNumber;
		this.extInfo = extInfo;
		this.notifyUrl = notifyUrl;
		this.orderAmount = orderAmount;
		this.productName = productName;
		this.productDesc = productDesc;
		this.roleInfoBean = roleInfoBean;
	}

	public String getCpOrderNumber() { return cpOrderNumber; }
	public String getExtInfo() { return extInfo; }
	public String getNotifyUrl() { return notifyUrl; }
	public String getOrderAmount() { return orderAmount; }
	public String getProductName() { return productName; }
	public String getProductDesc() { return productDesc; }
	public RoleInfoBean getRoleInfoBean() { return roleInfoBean; }

	/**
	 * Role details sent with an order, with amounts and levels kept as Strings. UnionSdkHelper
	 * fills balance 0, vip 0 and level 1, with the openId as roleId and the user name as roleName.
	 */
	public static class RoleInfoBean {
		private final String balance;
		private final String vip;
		private final String level;
		private final String party;
		private final String roleId;
		private final String roleName;
		private final String serverName;

		public RoleInfoBean(String balance, String vip, String level, String party,
				String roleId, String roleName, String serverName) {
			this.balance = balance;
			this.vip = vip;
			this.level = level;
			this.party = party;
			this.roleId = roleId;
			this.roleName = roleName;
			this.serverName = serverName;
		}

		public String getBalance() { return balance; }
		public String getVip() { return vip; }
		public String getLevel() { return level; }
		public String getParty() { return party; }
		public String getRoleId() { return roleId; }
		public String getRoleName() { return roleName; }
		public String getServerName() { return serverName; }
	}
}
