// Stand-in for Huawei's update SDK (not served): an available upgrade (never produced here).
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
