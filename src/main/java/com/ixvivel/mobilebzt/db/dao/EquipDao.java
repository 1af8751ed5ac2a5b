/*
 * Declares no methods, so implementations have nothing to provide.
 */
package com.ixvivel.mobilebzt.db.dao;

public interface EquipDao {
}
