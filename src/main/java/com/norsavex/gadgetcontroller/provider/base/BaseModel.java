package com.norsavex.gadgetcontroller.provider.base;

/**
 * Base interface for table data models.
 */
public interface BaseModel {
}
