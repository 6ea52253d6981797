// Stand-in for the shop's back end: products, categories, attributes, units, SKU barcodes and batches.
package standin;

final class Products {
    private Products() {
    }

    static void register(ShopServer server) {
    }
}
