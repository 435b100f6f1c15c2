/*
 * Declares an empty class with no members and no constructor parameters.
 */
package com.zenvonor.hr.model

class EmployeePersonalInformationFieldsItemAdapter
