// Stand-in for vivo's union SDK: its pay answers unpaid whatever the order holds, so this keeps nothing.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
	public static class Builder {
		public Builder setAppId(String value) { return this; }
		public Builder setCpOrderNo(String value) { return this; }
		public Builder setExtInfo(String value) { return this; }
		public Builder setNotifyUrl(String value) { return this; }
		public Builder setOrderAmount(String value) { return this; }
		public Builder setProductDesc(String value) { return this; }
		public Builder setProductName(String value) { return this; }
		public Builder setBalance(String value) { return this; }
		public Builder setVipLevel(String value) { return this; }
		public Builder setRoleLevel(String value) { return this; }
		public Builder setParty(String value) { return this; }
		public Builder setRoleId(String value) { return this; }
		public Builder setRoleName(String value) { return this; }
		public Builder setServerName(String value) { return this; }
		public Builder setVivoSignature(String value) { return this; }

		public VivoPayInfo build() {
			return new VivoPayInfo();
		}
	}
}
