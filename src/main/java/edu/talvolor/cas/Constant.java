package edu.talvolor.cas;

/**
 * ONE_YEAR_SECONDS is 365 × 24 × 3600 = 31536000, so it ignores leap days. The int user roles (1
 * to 4) and the Long permission ids (1 to 5) are separate numbering schemes, so equal numbers mean
 * different things: Teacher is 2 but ROLE_TEACHER is 3. Each *_CODE goes with the *_MESSAGE of the
 * same name.
 */
public final class Constant {

	/**
	 * 响应内容类型
	 */
	public final static String TEXT_TYPE = "text/plain";
	public final static String JSON_TYPE = "application/json";
	public final static String XML_TYPE = "text/xml";
	public final static String HTML_TYPE = "text/html";
	public final static String JS_TYPE = "text/javascript";
	public final static String EXCEL_TYPE = "application/vnd.ms-excel";// 导出excel格式

	/**
	 * 一年的秒数
	 */
	public final static long ONE_YEAR_SECONDS = 31536000;  
	
	/**
	 * talvolor 平台用户角色 学生
	 */
	public static final int Student = 1;

	/**
	 * talvolor 平台用户角色 管理员
	 */
	public static final int Administrator = 3;
	
	/**
	 * talvolor 平台用户角色 教师
	 */
	public static final int Teacher = 2;
	
	/**
	 * talvolor 平台用户角色 家长
	 */
	public static final int Parents = 4;

	/**
	 * talvolor 平台基础权限
	 */
	public static final Long ROLE_USER  = 1L;
	/**
	 * talvolor 平台校长权限
	 */
	public static final Long ROLE_MASTER = 2L;
	/**
	 * talvolor 平台教师权限
	 */
	public static final Long ROLE_TEACHER = 3L;
	/**
	 * talvolor 平台部门主管权限
	 */
	public static final Long ROLE_HEAD = 4L;
	/**
	 * talvolor 平台副校长权限
	 */
	public static final Long ROLE_SECMASTER = 5L;

	/**
	 * 异常编号 Object IS NULL
	 */
	public final static String NULL_CODE = "DAO_ERROR_001";

	/**
	 * 异常信息 Object IS NULL
	 */
	public final static String NULL_MESSAGE = "Object IS NULL";

	/**
	 * 异常编号 Unsupported class
	 */
	public final static String UNSUPPORTEDCLASS_CODE = "DAO_ERROR_002";

	/**
	 * 异常信息 Unsupported class
	 */
	public final static String UNSUPPORTEDCLASS_MESSAGE = "Unsupported class";

	/**
	 * 异常编号 User Is Not Exists
	 */
	public final static String USER_USERNAME_ERROR_CODE = "DAO_ERROR_003";

	/**
	 * 异常信息 User Is Not Exists
	 */
	public final static String USER_USERNAME_ERROR_MESSAGE = "User Is Not Exists";

	/**
	 * 异常编号 User's Password Error
	 */
	public final static String USER_PASSWORD_ERROR_CODE = "DAO_ERROR_004";

	/**
	 * 异常信息User's Password Error
	 */
	public final static String USER_PASSWORD_ERROR_MESSAGE = "User's Password Error";

}
