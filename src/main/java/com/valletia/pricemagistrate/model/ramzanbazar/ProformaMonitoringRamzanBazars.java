/*
 * Declares an empty Serializable type with no fields and no behaviour.
 */
package com.valletia.pricemagistrate.model.ramzanbazar;

import java.io.Serializable;

public class ProformaMonitoringRamzanBazars implements Serializable {

}
