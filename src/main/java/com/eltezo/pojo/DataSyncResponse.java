package com.eltezo.pojo;

/**
 * Answer to dataSyncUpdate; nothing reads its fields.
 */
public class DataSyncResponse {
}
