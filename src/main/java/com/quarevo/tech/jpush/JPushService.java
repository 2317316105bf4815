/*
 * Subclass of the library's JCommonService that adds no members or behavior.
 */
package com.quarevo.tech.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
