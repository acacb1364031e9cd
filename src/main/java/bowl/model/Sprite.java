/*
 * Base for every sprite: position and scale in the 0..1 units the model classes use.
 */
package bowl.model;

public class Sprite {

	public float x;
	public float y;
	public float scale;
	
}
