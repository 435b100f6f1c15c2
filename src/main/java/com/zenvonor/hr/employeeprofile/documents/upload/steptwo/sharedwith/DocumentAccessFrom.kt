/*
 * Three plain constants naming where document access starts, with no fields or behavior.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

public enum class DocumentAccessFrom {

    ACCESS_FROM_PLUS_MENU,

    ACCESS_FROM_MY_PROFILE,
    ACCESS_FROM_EMPLOYEE_PROFILE,
}
