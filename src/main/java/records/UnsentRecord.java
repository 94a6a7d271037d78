/*
 * Plain mutable holder with public fields and no behaviour; id starts at 0 and the strings start
 * as null.
 */
package records;

/**
 * One row of the Unsent_Rec table: the JSON of a request made offline, the api path it goes to
 * and the unique id that the server uses to recognise a repeated send.
 */
public class UnsentRecord {
    public int id;
    public String data;
    public String endpoint;
    public String uniqueId;
}
