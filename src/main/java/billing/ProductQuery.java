/*
 * Holds only the type string of one queried product.
 */
package billing;

/**
 * One product of a details query.
 */
public class ProductQuery {
    public String productType;
}
