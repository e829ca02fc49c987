/*
 * Declares four permission-result callbacks, each receiving the request code; only the partial
 * case also gets the granted permissions list.
 */
package com.eltezo.util;

import java.util.ArrayList;

public interface PermissionResultCallback
{
    void PermissionGranted(int request_code);
    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);
    void PermissionDenied(int request_code);
    void NeverAskAgain(int request_code);
}
