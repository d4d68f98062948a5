/*
 * Shared string values: server base URLs, relative endpoint paths and the names used as keys for
 * stored or posted values. Every field is public static and not final, so any code can reassign it
 * and later reads see the new value.
 */
package com.welvolor.atbdigitalhomeautomation.services;

public class Constants {

    public static  String base_url = "https://mobileapi.homeautomation.example/api/";
    public static  String base_url_qr = "http://qrservice.example:8080/rest/public/qr/";
    public static  String base_url_image = "http://203.0.113.10:3001/images/";

    /**
     * ApiClass writes its own paths, such as login, as literals rather than reading these.
     */
    public static  String loginApi = "salesman/login";
    public static  String financeApi = "client/finance-types";
    public static  String processingFee = "client/processing-fees";
    public static  String bankListApi = "client/banks-list";
    public static  String userDetails = "client/my-details";
    public static  String sendRequest = "client/send-request";
    public static  String terms = "terms";
    public static  String check_terms = "check_terms";
    public static  String privacy = "privacy";
    public static  String token = "token";
    public static  String name = "name";
    public static  String requestId = "requestId";
    /**
     * ImeiNo and ImeiNoCode hold the same string, so a value stored under one is found under the
     * other.
     */
    public static  String ImeiNo = "ImeiNo";
    public static  String ImeiNoCode = "ImeiNo";
    public static  String qrCodeId = "qrCodeId";
    public static  String user_id = "user_id";
    public static  String email = "email";
    public static  String mobileNo = "mobileNo";
    public static  String userMobileNo = "userMobileNo";
    public static  String mPin = "mPin";
    public static  String deviceModel = "deviceModel";
    public static  String signaturePath = "signaturePath";

    public static  String USERNAME = "USERNAME";
    public static  String LOGINRESPONSE = "LOGINRESPONSE";

    /**
     * Room names spelled the same as the room keys and the Human_Alert key in LoginPojo.Data.
     */
    public  static  String bedroom1 = "bedroom1";
    public  static  String bedroom2 = "bedroom2";
    public  static  String bedroom3 = "bedroom3";
    public  static  String bedroom4 = "bedroom4";
    public  static  String kitchen1 = "kitchen1";
    public  static  String kitchen2 = "kitchen2";
    public  static  String Human_Alert = "Human_Alert";


}
