/*
 * Turns an order and its role data into a vivo payment request: createPayInfo copies each order
 * field into a VivoPayInfo builder and attaches a signature that getSignature computes over the
 * same values with the app key.
 */
package org.cocos2dx.javascript.util;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

public class VivoSign {

	/**
	 * The order must carry a role bean, since every role field is read through getRoleInfoBean().
	 */
	public static VivoPayInfo createPayInfo(String userName,
			OrderBean orderBean) {
		return new VivoPayInfo.Builder()
		.setAppId(Config.APP_ID) 
		.setCpOrderNo(orderBean.getCpOrderNumber()) 
		.setExtInfo(orderBean.getExtInfo()) 
		.setNotifyUrl(orderBean.getNotifyUrl()) 
		.setOrderAmount(orderBean.getOrderAmount())
		.setProductDesc(orderBean.getProductDesc()) 
		.setProductName(orderBean.getProductName())
		.setBalance(orderBean.getRoleInfoBean().getBalance())
		.setVipLevel(orderBean.getRoleInfoBean().getVip())
		.setRoleLevel(orderBean.getRoleInfoBean().getLevel())
		.setParty(orderBean.getRoleInfoBean().getParty())
		.setRoleId(orderBean.getRoleInfoBean().getRoleId())
		.setRoleName(orderBean.getRoleInfoBean().getRoleName())
		.setServerName(orderBean.getRoleInfoBean().getServerName())
		.setVivoSignature(getSignature(orderBean)) 
		.build(); 
	}
	

	/**
	 * Every value signed here is also set on the builder in createPayInfo, so a field added or
	 * changed in only one of the two places makes the signature disagree with the request.
	 */
	public static String getSignature(OrderBean orderBean) {
		HashMap<String, String> orderMap = new HashMap<String, String>();
		orderMap.put("appId", Config.APP_ID);
		orderMap.put("cpOrderNumber", orderBean.getCpOrderNumber());
		orderMap.put("extInfo", orderBean.getExtInfo());
		orderMap.put("notifyUrl", orderBean.getNotifyUrl());
		orderMap.put("orderAmount", orderBean.getOrderAmount());
		orderMap.put("productDesc", orderBean.getProductDesc());
		orderMap.put("productName", orderBean.getProductName());
		orderMap.put("balance", orderBean.getRoleInfoBean().getBalance());
		orderMap.put("vip", orderBean.getRoleInfoBean().getVip());
		orderMap.put("level", orderBean.getRoleInfoBean().getLevel());
		orderMap.put("party", orderBean.getRoleInfoBean().getParty());
		orderMap.put("roleId", orderBean.getRoleInfoBean().getRoleId());
		orderMap.put("roleName", orderBean.getRoleInfoBean().getRoleName());
		orderMap.put("serverName", orderBean.getRoleInfoBean().getServerName());
		// APP_KEY is used only for signing and is never placed in the payment request itself.
		return VivoSignUtils.getVivoSign(orderMap, Config.APP_KEY);
	}

}
